/*
 * Computes the value built up by paying the same amount every period for a number of periods at a
 * per-period effective compound rate. btnPcCalcular reads the three fields from the layout set in
 * onCreate and shows the result, rounded to cents, in a Toast.
 */
package duros.durosfinanciero;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

public class JVlrFuturoCuotaFija extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.l_vlr_futuro_cuota_fija);
		setTitle("Valor Futuro/Cuota Fija");

	}
	
	public void btnPcCalcular(View v) {
		EditText valorCuotaFijaTxt = (EditText) findViewById(R.id.etPcValorCuotaFija);
		EditText tasaEfectivaTxt   = (EditText) findViewById(R.id.etPcTasaEfectiva);
		EditText nroCuotasTxt      = (EditText) findViewById(R.id.etPcNroCuotas);
		
		if (valorCuotaFijaTxt.length() == 0 || tasaEfectivaTxt.length() == 0 || nroCuotasTxt.length() == 0)
			Toast.makeText(this, "Es necesario ingresar toda la información para calcular el valor", Toast.LENGTH_LONG).show();
		else {
			double ld_valor_cuota_fija = Double.parseDouble(valorCuotaFijaTxt.getText().toString());
			double ld_tasaEfectiva     = Double.parseDouble(tasaEfectivaTxt.getText().toString());
			double li_nroCuotas        = Integer.parseInt(nroCuotasTxt.getText().toString());
			
			// Future value of an annuity, C*((1+i)^n-1)/i with i = rate/100, written as
			// 100*C/rate. For example, 100 per period at 1% for 12 periods gives 10000*0.126825 =
			// 1268.25. A rate of 0 gives Infinity times 0, which is NaN.
			double ld_vlr_retorno = ((100 * ld_valor_cuota_fija)/ld_tasaEfectiva) * (Math.pow((1 + (ld_tasaEfectiva / 100)), li_nroCuotas) - 1);

			ld_vlr_retorno = Math.rint(100*ld_vlr_retorno)/100;
			
			Toast.makeText(this, "El Valor Futuro dado una Cuota Fija es : "+ld_vlr_retorno, Toast.LENGTH_LONG).show();
		} 
	}
}
