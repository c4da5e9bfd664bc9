/*
 * Collects the words of a text that the spell checker rejects against the dictionary file
 * resources/czech.0. The constructor loads the dictionary, registers this object as the listener,
 * splits the text with a TeX-aware word finder and runs the check. Each rejected word arrives in
 * spellingError and is added to a list, which is then published as chybnaSlova.
 */
package gui;

import com.swabunga.spell.engine.SpellDictionaryHashMap;
import com.swabunga.spell.event.SpellCheckEvent;
import com.swabunga.spell.event.SpellCheckListener;
import com.swabunga.spell.event.SpellChecker;
import com.swabunga.spell.event.StringWordTokenizer;
import com.swabunga.spell.event.TeXWordFinder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

/** Tato třída vypisuje slova, která mají být opravena.
 * @see gui.MainWindow
 */

class Misspelings implements SpellCheckListener {
	  private final String DICTIONARY_FILE = "resources"+File.separator+"czech.0";
	  ArrayList <String> chybnaSlova;
	  private SpellChecker spellChecker;
	  private ArrayList <String> listOfMisspelledWords;
		
	  public Misspelings (String text) {
		  createDictionary();
		  // Registration must come before checkSpelling, or no rejected word would reach the list.
		  spellChecker.addSpellCheckListener(this);
		  StringWordTokenizer texTok = new StringWordTokenizer(text, new TeXWordFinder());
		  populateListOfMisspelledWords(texTok);
		  chybnaSlova = getListOfMisspelledWords();
	  }

	 private void createDictionary() {
		 File dict = new File(DICTIONARY_FILE);
		 try {
			 // A missing or unreadable dictionary ends the whole program, with exit code 1 or 2.
			 spellChecker = new SpellChecker(new SpellDictionaryHashMap(dict));
		 } catch (FileNotFoundException e) {
				System.err.println("Dictionary File '" + dict + "' not found! Quitting. " + e);
				System.exit(1);
			} catch (IOException ex) {
				System.err.println("IOException occurred while trying to read the dictionary file: " + ex);
				System.exit(2);
			}
	 }

		private void populateListOfMisspelledWords(StringWordTokenizer texTok) {
			// The list must exist before checkSpelling starts, because spellingError adds to it
			// during that call.
			listOfMisspelledWords = new ArrayList<>();
			spellChecker.checkSpelling(texTok);
		}

		private ArrayList<String> getListOfMisspelledWords() {
			return listOfMisspelledWords;
		}

		public void spellingError(SpellCheckEvent event) {
			  // Ignoring the word for the rest of the check means a repeated misspelling is listed
			  // once.
			  event.ignoreWord(true);
			  listOfMisspelledWords.add(event.getInvalidWord());
		}

}
