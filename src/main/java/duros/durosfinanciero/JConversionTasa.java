/*
 * Converts an effective interest rate quoted for one number of days into the equivalent effective
 * rate for another number of days. The conversion runs when btnCtCalcular is called, after
 * onCreate has installed the layout that holds the three input fields. The result is only shown in
 * a Toast and is not stored.
 */
package duros.durosfinanciero;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

public class JConversionTasa extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.l_conversion_tasa);
		setTitle("Conversión Tasa Efectiva");
	}

	public void btnCtCalcular(View v) {
		EditText tasaEfectivaTxt       = (EditText) findViewById(R.id.etCtTasaEfectiva);
		EditText diasTasaEfectivaTxt   = (EditText) findViewById(R.id.etCtDiasTasaEfectiva);
		EditText diasTasaConversionTxt = (EditText) findViewById(R.id.etCtDiasTasaConversion);
		
		// Only emptiness is checked here. Text that Double.parseDouble or Integer.parseInt cannot
		// parse throws NumberFormatException.
		if (tasaEfectivaTxt.length() == 0 || diasTasaEfectivaTxt.length() == 0 || diasTasaConversionTxt.length() == 0)
			Toast.makeText(this, "Es necesario ingresar toda la información para calcular el valor", Toast.LENGTH_LONG).show();
		else {
			double ld_tasaEfectiva       = Double.parseDouble(tasaEfectivaTxt.getText().toString());
			double li_diasTasaEfectiva   = Integer.parseInt(diasTasaEfectivaTxt.getText().toString());
			double li_diasTasaConversion = Integer.parseInt(diasTasaConversionTxt.getText().toString());
			// The day counts are held as doubles, so their ratio is real division. For example,
			// 12% for 360 days converted to 30 days gives 1.12^(30/360)-1, about 0.949%.
			double ld_vlr_retorno        = (Math.pow((1+(ld_tasaEfectiva / 100)), (li_diasTasaConversion / li_diasTasaEfectiva))-1)*100;
			
			// Rounds to two decimals with Math.rint, which sends halves to even. For example,
			// 0.9489 becomes rint(94.89)/100 = 0.95.
			ld_vlr_retorno = Math.rint(100*ld_vlr_retorno)/100;

			Toast.makeText(this, "El valor de conversión de la Tasa Efectiva es % : "+ld_vlr_retorno, Toast.LENGTH_LONG).show();
		}
	}
}
