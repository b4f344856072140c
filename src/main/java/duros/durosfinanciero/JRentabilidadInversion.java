/*
 * Turns the profit earned on an investment over a number of days into three figures: the
 * accumulated return, and its equivalent monthly and yearly effective rates. btnRiCalcular reads
 * the three fields from the layout set in onCreate and shows all three values in one Toast.
 */
package duros.durosfinanciero;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

public class JRentabilidadInversion extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.l_rentabilidad_inversion);
		setTitle("Rentabilidad de la Inversión");
	}

	public void btnRiCalcular(View v) {
		EditText vlrInversionTxt = (EditText) findViewById(R.id.etRiVlrInversion);
		EditText vlrUtilidadTxt  = (EditText) findViewById(R.id.etRiVlrUtilidad);
		EditText nroDiasTxt      = (EditText) findViewById(R.id.etRiNroDias);
		
		if (vlrInversionTxt.length() == 0 || vlrUtilidadTxt.length() == 0 || nroDiasTxt.length() == 0)
			Toast.makeText(this, "Es necesario ingresar toda la información para calcular el valor", Toast.LENGTH_LONG).show();
		else {
			double ld_vlrInversion = Double.parseDouble(vlrInversionTxt.getText().toString());
			double ld_vlrUtilidad  = Double.parseDouble(vlrUtilidadTxt.getText().toString());
			double li_nroDias      = Integer.parseInt(nroDiasTxt.getText().toString());
			
			// The accumulated return is the profit as a percentage of the investment. It is
			// rounded to two decimals before both compounding steps, so the monthly and yearly
			// rates derive from the rounded figure.
			double ld_vlr_retorno = (ld_vlrUtilidad / ld_vlrInversion)*100;

			ld_vlr_retorno = Math.rint(100*ld_vlr_retorno)/100;

			// Compounds the accumulated return to a 30-day month. li_nroDias is a double, so
			// 30/li_nroDias keeps its fraction. For example, 5% over 90 days gives 1.05^(1/3)-1,
			// about 1.64%.
			double ld_tasa_em = (Math.pow((1+(ld_vlr_retorno / 100)), (30/li_nroDias))-1)*100;
			ld_tasa_em        = Math.rint(100*ld_tasa_em)/100;

			// Uses a 360-day year on the same base. For example, 5% over 90 days gives 1.05^4-1,
			// about 21.55%.
			double ld_tasa_ea = (Math.pow((1+(ld_vlr_retorno / 100)), (360/li_nroDias))-1)*100;
			ld_tasa_ea        = Math.rint(100*ld_tasa_ea)/100;

			Toast.makeText(this, "Rentabilidad Acumulada %: " + ld_vlr_retorno + "\n" +
								 "Rentabilidad E.M. %: "+ld_tasa_em +"\n" +
								 "Rentabilidad E.A. %: "+ld_tasa_ea, Toast.LENGTH_LONG).show();
		}
	}

}
