/*
 * Serves as the menu that leads to five calculators. Each calculator has two handlers: one opens
 * its Activity with an explicit Intent, and a btnQ handler shows a long Toast describing that
 * calculation. Every handler is public, returns void and takes a View, the signature Android uses
 * for click handlers named in a layout.
 */
package duros.durosfinanciero;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
	}
	
	/**
	 * An explicit Intent starts the calculator on top of this Activity. Since finish() is never
	 * called, the menu remains below it in the back stack.
	 */
	public void btnCuotaFinanciacion(View v) {
		Intent i = new Intent(this, JCuotaFinanciacion.class);
		startActivity(i);
	}

	
	/**
	 * Describes the instalment calculation opened by btnCuotaFinanciacion. The btnQ handlers only
	 * show text and never start an Activity.
	 */
	public void btnQ1(View v) {
		Toast.makeText(this, "Sucesión de pagos iguales, que se realizan en períodos regulares de tiempo, con interés compuesto.", Toast.LENGTH_LONG).show();
	}
	
	public void btnVlrFuturoCuotaFija(View v) {
		Intent i = new Intent(this, JVlrFuturoCuotaFija.class);
		startActivity(i);
	}
	
	/**
	 * Pairs with btnVlrFuturoCuotaFija.
	 */
	public void btnQ2(View v) {
		Toast.makeText(this, "Valor acumulado a partir de una Cuota Fija, en n Periodos, a una Tasa de interés compuesto.", Toast.LENGTH_LONG).show();
	}
	
	public void btnVlrFuturo(View v) {
		Intent i = new Intent(this, JVlrFuturo.class);
		startActivity(i);
	}
	
	/**
	 * Pairs with btnVlrFuturo.
	 */
	public void btnQ3(View v) {
		Toast.makeText(this, "Valor de la Inversión proyectada en el Futuro, a una Tasa de interés compuesto.", Toast.LENGTH_LONG).show();
	}
	
	public void btnConversionTasa(View v) {
		Intent i = new Intent(this, JConversionTasa.class);
		startActivity(i);
	}
	
	/**
	 * Pairs with btnConversionTasa.
	 */
	public void btnQ4(View v) {
		Toast.makeText(this, "Conversión de Tasa Efectiva para diferentes Periodos.", Toast.LENGTH_LONG).show();
	}
	
	public void btnRentabilidadInversion(View v) {
		Intent i = new Intent(this, JRentabilidadInversion.class);
		startActivity(i);
	}
	
	/**
	 * Pairs with btnRentabilidadInversion, whose screen reports this ratio along with monthly and
	 * yearly rates.
	 */
	public void btnQ5(View v) {
		Toast.makeText(this, "Relación Porcentual entre la Inversión y el beneficio adquirido (Utilidad).", Toast.LENGTH_LONG).show();
	}
}
