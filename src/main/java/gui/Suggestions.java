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
import java.util.Iterator;
import java.util.List;

/** Tato třída generuje slova, která by mohla být použita pro opravení špatně napsaých slov.
 * @see gui.MainWindow
 * V této příkladu budou načítána data z návrhů ze souboru: resources/czech.0.
 * Vygenerované návrhy budou vypsány do textové oblasti hlavního okna.
 */
class Suggestions implements SpellCheckListener
{
  private String navrhy;
  private SpellChecker spellChecker;
  String vypisNavrhu;
  
    /**
     * Checks the given text and keeps the suggestions in vypisNavrhu. The dictionary is read again
     * on every call.
     */
    public Suggestions(String text)
  {
    createDictionary();
    spellChecker.addSpellCheckListener(this);
    StringWordTokenizer texTok = new StringWordTokenizer(text, new TeXWordFinder());
    spellChecker.checkSpelling( texTok );
    // If nothing in the text is misspelled, spellingError never runs and vypisNavrhu stays null.
    vypisNavrhu = navrhyVypis();
  }

  private void createDictionary()
  {
    File dict = new File("resources/czech.0");
    try
    {
      spellChecker = new SpellChecker(new SpellDictionaryHashMap(dict));
    } catch (FileNotFoundException e) {
      System.err.println("Dictionary File '" + dict + "' not found! Quitting. " + e);
      System.exit(1);
      
    } catch (IOException ex) {
      System.err.println("IOException occurred while trying to read the dictionary file: " + ex);
      System.exit(2);
    }
  }

  public void spellingError(SpellCheckEvent event)
  {
    List <?> suggestions = event.getSuggestions();
    // Replaced on each call, so only the last reported word's suggestions survive. For example,
    // suggestions a, b and c give "a, b, c" followed by a newline.
    navrhy = "";
    if (!suggestions.isEmpty()) {
    	for (Iterator <?>iterator = suggestions.iterator(); iterator.hasNext(); ) {
    		navrhy = navrhy + iterator.next();
    		if (iterator.hasNext())
    			navrhy = navrhy + ", ";
    	}
    	navrhy = navrhy + "\n";
    } else {
    	navrhy = navrhy + "Žádné návrhy";
    }
  }
  
  private String navrhyVypis()
  {
	  return navrhy;
  }

}
