package main;

import gui.MainWindow;

import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JFrame;
import javax.swing.UIManager;

public class RunIt {
	/** konstruktor
	 */
	public RunIt() {
		MainWindow okno = new MainWindow();
		Dimension obr = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension roz = new Dimension(); 
		// The window takes 80% of the screen height and half its width, centred on the screen. A
		// 1920x1080 screen gives 960x864, placed at (480, 108).
		roz.height = (int)(obr.height/1.25);
		roz.width = obr.width/2;
		okno.setSize(roz);
		okno.setLocation(roz.width/2, (obr.height - roz.height)/2);
		okno.setVisible(true);
		// This only stops the default hide. The listener in MainWindow still exits on close.
		okno.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);  // vypnutí výchozí akce zavíracího tlačítka pro hlavní okno
	}
	
	public static void main (String args[]) {
		try {
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (Exception e) {
			e.printStackTrace();
		}
		new RunIt();
	}
}
