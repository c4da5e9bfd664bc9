package gui;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Main window: the text to check at the top, then the list of misspelled words, then the
 * suggestions for a word selected in that list. The buttons sit in a column on the right.
 */
public class MainWindow extends JFrame{
	String 					text;
	Font 					fontItalic = new Font("Verdana", Font.ITALIC, 12), 
							fontPlain = new Font("Verdana", Font.PLAIN, 12), 
							fontBold = new Font("Verdana", Font.BOLD, 12);
	final String 			titulek = "Kontrolor pravopisu";
	/**
	 * panel1 stacks its three scroll panes at equal height. panel2 has six rows for three buttons,
	 * so the buttons fill only the upper half of the column.
	 */
	JPanel 					okno, 
							panel1 = new JPanel(new GridLayout(3,1)), 
							panel2 = new JPanel(new GridLayout(6,1));
	JTextArea 				pole = new JTextArea(6, 15), 
							vypis = new JTextArea("Nespisovná slova: \n"), 
							vysledek = new JTextArea("Návrhy: ");
	JScrollPane 			scrl = new JScrollPane(pole),
							scrl2 = new JScrollPane(vypis),
							scrl3 = new JScrollPane(vysledek);
	JButton 				oprav = new JButton("Návrhy"),
							zkontroluj = new JButton("Zkontroluj"),
							konec = new JButton("Konec"); 	
	BorderLayout			bl = new BorderLayout (1,1);
	
	/** konstruktor hlavní třídy 
	 */
	public MainWindow() {
		super();
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		try {
			jbInit();
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		// Closing the window exits at once, without the confirmation the Konec button asks for.
		// DO_NOTHING_ON_CLOSE, set in RunIt, does not stop this listener.
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});
	}
	
	/**
	 * Builds the layout and wires the buttons. It runs once from the constructor, and any
	 * exception is only printed.
	 */
	private void jbInit() {
		setTitle (titulek);
		// konfigurace okna(rozložení komponent) pro hlavní okno
		JPanel okno = (JPanel)getContentPane();
		okno.setLayout(bl);
		okno.add(panel1, BorderLayout.CENTER);
		okno.add(panel2, BorderLayout.EAST);
		panel1.add(scrl,null);
		panel1.add(scrl2,null);
		panel1.add(scrl3,null);
		panel2.add(zkontroluj,null);
		panel2.add(oprav,null);
		panel2.add(konec,null);
		// konfigurace TextArea (nastavení fontu a barvy pozadí)
		pole.setFont(fontPlain);
		vypis.setBackground(Color.LIGHT_GRAY);
		vypis.setFont(fontItalic);
		// The list is read-only, so the user can only select in it. That selection is what
		// oprav_Akce looks up.
		vypis.setEditable(false);
		vysledek.setFont(fontPlain);										// nastavení pro text v něm
		vysledek.setEditable(false);
		// konfigurace pro tlačítka
		oprav.setFont(fontBold);
		zkontroluj.setFont(fontBold);
		konec.setFont(fontBold);
		// přidání posluchaču
		oprav.addActionListener(new java.awt.event.ActionListener() { // reaguje na stisk tlačítka oprav, volá metodu oprav_Akce
			public void actionPerformed(ActionEvent e) {
				try {
					oprav_Akce(e);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
		});
		konec.addActionListener(new java.awt.event.ActionListener() { // reaguje na stisk tlačítka konec, volá metodu konec_Akce
			public void actionPerformed(ActionEvent e) {
				konec_Akce(e);
			}
		});
		zkontroluj.addActionListener(new java.awt.event.ActionListener() { // reaguje na stisk tlačítka zkontroluj, volá metodu zkontroluj_Akce
			public void actionPerformed(ActionEvent e) {
				try {
					zkontroluj_Akce(e);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
		});
	}
	
/** metoda oprav_Akce
 */
	protected void oprav_Akce(ActionEvent event) throws Exception {
		vysledek.setText("Návrhy: ");										//vyprázdnění textu v okně s výsledky
		// Suggestions are looked up for whatever text is highlighted in the list, so the user must
		// select a word there first; without a selection the pane stays at its header.
		String chybSlovo = vypis.getSelectedText();							// vybrané slovo v seznamu chybně napsaných slov
		if (chybSlovo == null)												// nic není vybráno
			return;
		Suggestions suggestions = new Suggestions(chybSlovo);				// generování návrhů pro zadané slovo
		vysledek.append(suggestions.vypisNavrhu);							// vypsání návrhů
	}
	
/** metoda zkontroluj_Akce
 */
	protected void zkontroluj_Akce(ActionEvent e) throws Exception {
		// Resetting to the header keeps words from an earlier check out of the list.
		vypis.setText("Nespisovná slova: \n");								// vyprázdnění výpisu v okně s chybně napsaným slovem
		text = pole.getText();												// získání textů z textové oblasti
		Misspelings misspelings = new Misspelings(text);					// generování chybně napsaných slov
		ArrayList <String> words = misspelings.chybnaSlova;					// vypsání chybně napsaných slov
		Iterator <String> it = words.iterator();
		// One word per line, in the order the checker reported them.
		while (it.hasNext()) {
			vypis.append(it.next() + "\n");
		}
	}

/** metoda konec_Akce
 */
	protected void konec_Akce(ActionEvent e) {
		int answer;
		answer = JOptionPane.showConfirmDialog(this,"Opravdu chcete skončit?","Konec programu",JOptionPane.YES_NO_OPTION);
		// Only Yes exits. No, or closing the dialog, keeps the program running.
		if (answer == JOptionPane.YES_OPTION)
			System.exit(0);
	}

}
