/*
 * Drives the app through Terminal's helpers, as a user would. menu() opens the launcher activity.
 * calcular() clicks a menu button and opens the activity that the click started. It then types
 * values into the listed fields in order and clicks the calculate button. toast() reads the
 * message shown, using ShadowToast's shown-toast count before and after the click to check that
 * exactly one toast appeared.
 */
package duros.durosfinanciero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Each job of the app as a user reaches it: the launcher opens the menu, a menu button opens a
 * calculator, the fields are typed and Calcular shows the result in a toast.
 */
@RunWith(RobolectricTestRunner.class)
public class CalculadorasTest {
	/**
	 * Each array lists a calculator's fields in typing order. calcular pairs valores[i] with
	 * campos[i], so passing fewer values leaves the trailing fields empty.
	 */
	private static final int[] CUOTA_FINANCIACION = {R.id.etCfValorTotal, R.id.etCfTasaEfectivaMensual, R.id.etNroDiasPeriodo, R.id.etCfNroCuotas};
	private static final int[] VLR_FUTURO_CUOTA_FIJA = {R.id.etPcValorCuotaFija, R.id.etPcTasaEfectiva, R.id.etPcNroCuotas};
	private static final int[] VLR_FUTURO = {R.id.etVfValorInversion, R.id.etVfTasaEfectiva, R.id.etVfNroPeriodos};
	private static final int[] CONVERSION_TASA = {R.id.etCtTasaEfectiva, R.id.etCtDiasTasaEfectiva, R.id.etCtDiasTasaConversion};
	private static final int[] RENTABILIDAD_INVERSION = {R.id.etRiVlrInversion, R.id.etRiVlrUtilidad, R.id.etRiNroDias};

	/** Opens the activity that the launcher opens. */
	private static Activity menu() throws Exception {
		// launchIntent makes Robolectric start only activities the manifest registers. open builds
		// the named activity and runs setup, which takes it through create, start and resume.
		return Terminal.open(Terminal.launchIntent()).get();
	}

	/** Clicks a view and returns the text of the one toast that the click shows. */
	private static String toast(Activity activity, int id) {
		// The count is taken before the click, so the assertion proves the click itself showed one
		// toast. Otherwise getTextOfLatestToast could return the text of a toast shown by an
		// earlier click.
		int antes = ShadowToast.shownToastCount();
		activity.findViewById(id).performClick();
		assertEquals(antes + 1, ShadowToast.shownToastCount());
		return ShadowToast.getTextOfLatestToast();
	}

	/** Opens a calculator from its menu button, types the values into the first fields and calculates. */
	private static String calcular(int boton, String titulo, int calcular, int[] campos, String... valores) throws Exception {
		Activity menu = menu();
		menu.findViewById(boton).performClick();
		// The menu's shadow records the intent the click started, and opening it yields the
		// calculator's activity.
		Activity calculadora = Terminal.open(shadowOf(menu).getNextStartedActivity()).get();
		assertEquals(titulo, calculadora.getTitle().toString());
		// Only as many fields as values are typed. Passing more values than campos holds would
		// throw ArrayIndexOutOfBoundsException.
		for (int i = 0; i < valores.length; i++)
			((EditText) calculadora.findViewById(campos[i])).setText(valores[i]);
		return toast(calculadora, calcular);
	}

	@Test
	public void menuShowsEachCalculatorWithItsHelpButtonBesideIt() throws Exception {
		Activity menu = menu();
		assertTrue(menu instanceof MainActivity);
		assertEquals(menu.getString(R.string.app_name), menu.getTitle().toString());
		// Each row pairs a calculator's button with its help button.
		int[][] filas = {{R.id.btnCuotaFinanciacion, R.id.btnQ1}, {R.id.btnVlrFuturoCuotaFija, R.id.btnQ2},
				{R.id.btnVlrFuturo, R.id.btnQ3}, {R.id.btnConversionTasa, R.id.btnQ4}, {R.id.btnRentabilidadInversion, R.id.btnQ5}};
		for (int[] fila : filas) {
			View boton = menu.findViewById(fila[0]), ayuda = menu.findViewById(fila[1]);
			assertTrue(boton.isShown() && ayuda.isShown());
			// Equal tops and the button's right edge meeting the help button's left edge mean the
			// two sit on one line with no gap.
			assertEquals(boton.getTop(), ayuda.getTop());
			assertEquals(boton.getRight(), ayuda.getLeft());
		}
	}

	@Test
	public void helpButtonsDescribeTheirCalculator() throws Exception {
		Activity menu = menu();
		// Every help click reuses the same menu. The toast count grows by one per click, which
		// toast() checks each time.
		assertTrue(toast(menu, R.id.btnQ1).startsWith("Sucesión de pagos iguales"));
		assertTrue(toast(menu, R.id.btnQ2).startsWith("Valor acumulado a partir de una Cuota Fija"));
		assertTrue(toast(menu, R.id.btnQ3).startsWith("Valor de la Inversión proyectada"));
		assertTrue(toast(menu, R.id.btnQ4).startsWith("Conversión de Tasa Efectiva"));
		assertTrue(toast(menu, R.id.btnQ5).startsWith("Relación Porcentual"));
	}

	@Test
	public void cuotaDeFinanciacion() throws Exception {
		// The values go into the fields in CUOTA_FINANCIACION order: 1000 as total value, 2 as
		// monthly effective rate, 30 as days per period and 12 as number of installments.
		assertEquals("El valor de la Cuota fija es : 94.56", calcular(R.id.btnCuotaFinanciacion, "Cuota de Financiación",
				R.id.btnCfCalcular, CUOTA_FINANCIACION, "1000", "2", "30", "12"));
	}

	@Test
	public void valorFuturoCuotaFija() throws Exception {
		assertEquals("El Valor Futuro dado una Cuota Fija es : 1341.21", calcular(R.id.btnVlrFuturoCuotaFija,
				"Valor Futuro/Cuota Fija", R.id.btnPcCalcular, VLR_FUTURO_CUOTA_FIJA, "100", "2", "12"));
	}

	@Test
	public void valorPresenteValorFuturo() throws Exception {
		assertEquals("El Valor Futuro de la inversión es : 1268.24", calcular(R.id.btnVlrFuturo,
				"Valor Presente/Valor Futuro", R.id.btnVfCalcular, VLR_FUTURO, "1000", "2", "12"));
	}

	@Test
	public void conversionTasaEfectiva() throws Exception {
		assertEquals("El valor de conversión de la Tasa Efectiva es % : 6.12", calcular(R.id.btnConversionTasa,
				"Conversión Tasa Efectiva", R.id.btnCtCalcular, CONVERSION_TASA, "2", "30", "90"));
	}

	@Test
	public void rentabilidadDeLaInversion() throws Exception {
		// One toast carries three results on separate lines, joined by \n.
		assertEquals("Rentabilidad Acumulada %: 5.0\nRentabilidad E.M. %: 1.64\nRentabilidad E.A. %: 21.55",
				calcular(R.id.btnRentabilidadInversion, "Rentabilidad de la Inversión", R.id.btnRiCalcular,
						RENTABILIDAD_INVERSION, "1000", "50", "90"));
	}

	/** Every field but the last is typed, so each check down to the last one is passed through. */
	@Test
	public void eachCalculatorAsksForAnEmptyField() throws Exception {
		// Each calcular call opens a fresh menu and calculator, so text typed in one check never
		// carries into the next.
		String falta = "Es necesario ingresar toda la información para calcular el valor";
		assertEquals(falta, calcular(R.id.btnCuotaFinanciacion, "Cuota de Financiación", R.id.btnCfCalcular, CUOTA_FINANCIACION, "1000", "2", "30"));
		assertEquals(falta, calcular(R.id.btnVlrFuturoCuotaFija, "Valor Futuro/Cuota Fija", R.id.btnPcCalcular, VLR_FUTURO_CUOTA_FIJA, "100", "2"));
		assertEquals(falta, calcular(R.id.btnVlrFuturo, "Valor Presente/Valor Futuro", R.id.btnVfCalcular, VLR_FUTURO, "1000", "2"));
		assertEquals(falta, calcular(R.id.btnConversionTasa, "Conversión Tasa Efectiva", R.id.btnCtCalcular, CONVERSION_TASA, "2", "30"));
		assertEquals(falta, calcular(R.id.btnRentabilidadInversion, "Rentabilidad de la Inversión", R.id.btnRiCalcular, RENTABILIDAD_INVERSION, "1000", "50"));
	}
}
