/*
 * Computes the fixed instalment that repays a total value over a number of equal instalments. It
 * takes a monthly effective rate and a period length in days. btnCfCalcular reads the four fields
 * from the layout set in onCreate, first rescales the monthly rate to the period, then applies the
 * annuity formula and shows the rounded result in a Toast.
 */
package duros.durosfinanciero;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

public class JCuotaFinanciacion extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.l_cuota_financiacion);
		setTitle("Cuota de Financiación");
	}
	
	public void btnCfCalcular(View v) {
		EditText valorTotalTxt            = (EditText) findViewById(R.id.etCfValorTotal);
		EditText tasaEfectivaMensualTxt   = (EditText) findViewById(R.id.etCfTasaEfectivaMensual); 
		EditText nroDiasPeriodoTxt        = (EditText) findViewById(R.id.etNroDiasPeriodo);
		EditText nroCuotasTxt             = (EditText) findViewById(R.id.etCfNroCuotas); 
		
		if (valorTotalTxt.length() == 0 || tasaEfectivaMensualTxt.length() == 0 || nroDiasPeriodoTxt.length() == 0 || nroCuotasTxt.length() == 0 )
			Toast.makeText(this, "Es necesario ingresar toda la información para calcular el valor", Toast.LENGTH_LONG).show();
		else {
			double ld_valor_total           = Double.parseDouble(valorTotalTxt.getText().toString());
			double ld_tasaEfectivaMensual   = Double.parseDouble(tasaEfectivaMensualTxt.getText().toString());
			// The day and instalment counts are parsed as ints but stored as doubles, so
			// li_nroDiasPeriodo/30 keeps its fraction.
			double li_nroDiasPeriodo        = Integer.parseInt(nroDiasPeriodoTxt.getText().toString());
			double li_nroCuotas             = Integer.parseInt(nroCuotasTxt.getText().toString());
			
			// Rescales the monthly rate to the period using a 30-day month. For example, 2%
			// monthly with 15-day periods gives 1.02^0.5-1, about 0.00995 per period.
			double lf_tasa_corriente        = (Math.pow((1 + (ld_tasaEfectivaMensual / 100)), li_nroDiasPeriodo/30) - 1);
			// Annuity payment P*i*(1+i)^n/((1+i)^n-1). For example, 1000 at i=0.01 over 12
			// instalments gives 1000*0.01*1.126825/0.126825, about 88.85. A rate of 0 makes the
			// formula 0/0, so the result is NaN.
			double ld_vlr_retorno           = ld_valor_total*lf_tasa_corriente*(Math.pow((1 + lf_tasa_corriente), li_nroCuotas))/(Math.pow((1 + lf_tasa_corriente), li_nroCuotas)-1);

			ld_vlr_retorno = Math.rint(100*ld_vlr_retorno)/100;

			Toast.makeText(this, "El valor de la Cuota fija es : "+ld_vlr_retorno, Toast.LENGTH_LONG).show();
		}
	}
}
