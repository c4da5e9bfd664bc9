/*
 * Tests the main window by starting the application through RunIt and then picking the visible
 * MainWindow out of all open frames. Each test puts text into the input field, calls the check or
 * correction actions directly and compares the text of the output areas. Helpers select a word in
 * the output and wait for the confirmation dialog. The window is disposed after every test, so
 * each test gets a freshly opened one.
 */
package gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import main.RunIt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Testy hlavního okna, jak ho otevírá main.RunIt, se skutečným slovníkem resources/czech.0.
 */
public class MainWindowTest {
	private MainWindow okno;

	@Before
	public void spust() {
		new RunIt();
		// Only a visible MainWindow is taken; if several are visible, the last one in the frame
		// list wins.
		for (Frame f : Frame.getFrames())
			if (f instanceof MainWindow && f.isVisible())
				okno = (MainWindow) f;
	}

	@After
	public void zavri() {
		okno.dispose();
	}

	@Test
	public void oknoJeUprostredObrazovky() {
		Dimension obr = Toolkit.getDefaultToolkit().getScreenSize();
		// The expected size is half the screen width and the screen height divided by 1.25, e.g.
		// 1920x1080 gives 960x864, placed at x=480, y=108.
		int vyska = (int)(obr.height/1.25), sirka = obr.width/2;
		assertEquals(new Rectangle((obr.width - sirka)/2, (obr.height - vyska)/2, sirka, vyska), okno.getBounds());
	}

	@Test
	public void kontrolaVypiseKazdeChybneSlovoJednou() throws Exception {
		okno.pole.setText("Ráno jdu do školi a ve školi mě čeká nová učytelka.");
		okno.zkontroluj_Akce(null);
		assertEquals("Nespisovná slova: \nškoli\nučytelka\n", okno.vypis.getText());
	}

	@Test
	public void navrhyProVybraneSlovo() throws Exception {
		okno.pole.setText("Ráno mě čeká nová učytelka.");
		okno.zkontroluj_Akce(null);
		okno.oprav_Akce(null);												// bez výběru zůstane jen záhlaví
		assertEquals("Návrhy: ", okno.vysledek.getText());
		vyber("učytelka");
		okno.oprav_Akce(null);
		assertEquals("Návrhy: učitelka\n", okno.vysledek.getText());
	}

	@Test
	public void slovoBezNavrhuASpravnyText() throws Exception {
		okno.pole.setText("Ráno xqzw.");
		okno.zkontroluj_Akce(null);
		vyber("xqzw");
		okno.oprav_Akce(null);
		assertEquals("Návrhy: Žádné návrhy", okno.vysledek.getText());
		// správný text nechá seznam i návrhy jen se záhlavím
		okno.pole.setText("Dnes je krásný den.");
		okno.zkontroluj_Akce(null);
		assertEquals("Nespisovná slova: \n", okno.vypis.getText());
		vyber("slova");
		okno.oprav_Akce(null);
		assertEquals("Návrhy: ", okno.vysledek.getText());
	}

	@Test
	public void konecSeZeptaANeNechaProgramBezet() throws Exception {
		AtomicBoolean dobehla = new AtomicBoolean();
		// konec_Akce is queued on the event thread so this thread stays free to find and answer
		// the dialog; the flag shows whether the call returned.
		SwingUtilities.invokeLater(() -> { okno.konec_Akce(null); dobehla.set(true); });
		JOptionPane dotaz = najdiDotaz();
		assertEquals("Opravdu chcete skončit?", dotaz.getMessage());
		SwingUtilities.invokeAndWait(() -> dotaz.setValue(JOptionPane.NO_OPTION));
		// The empty task waits until the queued action has finished before the flag is read.
		SwingUtilities.invokeAndWait(() -> {});
		assertTrue(dobehla.get() && okno.isDisplayable());
	}

	private void vyber(String slovo) {
		// Selects the first occurrence, which may also be inside the list header.
		int i = okno.vypis.getText().indexOf(slovo);
		okno.vypis.select(i, i + slovo.length());
	}

	private static JOptionPane najdiDotaz() throws InterruptedException {
		// Polls up to 100 times with 50 ms pauses, about five seconds in total.
		for (int i = 0; i < 100; i++) {
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing())
					return (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
			Thread.sleep(50);
		}
		throw new AssertionError("Dotaz se neukázal");
	}
}
