/*
 * Projects what an investment will be worth after a whole number of periods of compound interest
 * at a per-period effective rate. btnVfCalcular reads the three fields from the layout set in
 * onCreate and shows the result, rounded to cents, in a Toast.
 */
package duros.durosfinanciero;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

public class JVlrFuturo extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.l_vlr_futuro);
		setTitle("Valor Presente/Valor Futuro");
	}
	
	public void btnVfCalcular(View v) {
		EditText valorInversionTxt = (EditText) findViewById(R.id.etVfValorInversion);
		EditText tasaEfectivaTxt   = (EditText) findViewById(R.id.etVfTasaEfectiva);
		EditText nroPeriodosTxt    = (EditText) findViewById(R.id.etVfNroPeriodos);
		
		if (valorInversionTxt.length() == 0 || tasaEfectivaTxt.length() == 0 || nroPeriodosTxt.length() == 0)
			Toast.makeText(this, "Es necesario ingresar toda la información para calcular el valor", Toast.LENGTH_LONG).show();
		else {
			double ld_valor_inversion = Double.parseDouble(valorInversionTxt.getText().toString());
			double ld_tasaEfectiva    = Double.parseDouble(tasaEfectivaTxt.getText().toString());
			// The period count goes through Integer.parseInt, so a fractional entry such as "2.5"
			// throws NumberFormatException rather than being used.
			double li_nroPeriodos     = Integer.parseInt(nroPeriodosTxt.getText().toString());
			
			// Future value PV*(1+r/100)^n. For example, 1000 at 2% over 12 periods gives
			// 1000*1.268242, which rounds to 1268.24.
			double ld_vlr_retorno = (ld_valor_inversion  * Math.pow((1 + (ld_tasaEfectiva / 100)), li_nroPeriodos));

			ld_vlr_retorno = Math.rint(100*ld_vlr_retorno)/100;

			Toast.makeText(this, "El Valor Futuro de la inversión es : "+ld_vlr_retorno, Toast.LENGTH_LONG).show();
		} 
	}
}
