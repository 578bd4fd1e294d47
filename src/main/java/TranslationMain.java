/*
 * Runs a phrasebook MIDlet that leads the user down a chain of list screens: main menu, language,
 * category, subcategory, then a list of phrases whose chosen row opens a text screen built from
 * question and answer lists. commandAction is the single listener for every screen. It tells
 * commands apart by object identity and calls one builder method per level. Each OK step passes
 * the selected title to SidCanvasList.SetPath, and the static path this builds, together with the
 * selected indexes, picks the text resources read through TitleParser and AnswerParser. Screens
 * must be built in order, since each builder reads the selection of the list before it.
 */
import java.io.InputStream;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class TranslationMain extends MIDlet implements CommandListener {

    /**
     * Kept as a field so commandAction can match the main menu's OK by identity. The disclaimer
     * form's OK below has the same label but is a separate object with a different handler.
     */
    private Command CMD_TRANS_MAIN_OK = new Command("Ok", Command.ITEM, 0);
    private Command CMD_TRANS_MAINMENU_OK = new Command("Ok", Command.OK, 0);
    Form FRM_DISCLAIM, FRM_ABOUT, FRM_HELP;
    Command CMD_TRANS_MAIN_EXIT,
            CMD_SEL_NATION_OK,
            CMD_SEL_NATION_BACK,
            CMD_SEL_IND_OK,
            CMD_SEL_IND_BACK,
            CMD_SEL_HINDI_OK,
            CMD_SEL_HINDI_BACK,
            PHR_WOR_NUM_OK,
            PHR_WOR_NUM_Back,
            CMD_PHRA_OR_WORD_OK,
            CMD_PHRA_OR_WORD_Back;
    Command CMD_SEL_FINAL_CAT_OK, CMD_SEL_FINAL_CAT_BACK;
    Command SEL_QUES_LIST_OK, SEL_QUES_LIST_Back;
    /**
     * Display of this MIDlet, fetched once in the constructor; every screen change goes through
     * setCurrent on it.
     */
    Display d = null;
    Form f;
    /**
     * Scratch icon array. secondForm fills it for the main menu, and createImage replaces it with
     * star icons before each later list is built, so a list takes whatever array is current when
     * it is constructed.
     */
    Image images[] = null;
    Image images2[]=null;
    SidCanvasList FirstMenu;
    SidCanvasList SEL_NATION, SEL_IND, SEL_HINDI, PHR_WOR_NUM_, SEL_ANS_LIST, SEL_FINAL_CAT;
    Ques_Ans_Canvas SEL_QUES_LIST;
    TitleParser Title_Parser;
    AnswerParser ANS_PARSER;
    String[] Titles_Nation = null, Titles_Output_Lang = null, CommonPhrases = null;
    String PHR_WOR_CONTNT[] = null, Ques[] = null, Ans[] = null;
    String Final_Content[] = null;
    /**
     * Roots for question and answer files. CreateQuesLST appends the static SidCanvasList path and
     * a file name to each, and AnsUrl is also handed to the canvases that show answers.
     */
    String QuesUrl = "/content/InputLang", AnsUrl = "/content/OutputLang";
    TextCanvas2 txt;
    int oldIndex=0;

    /**
     * Commands and parsers are made before startApp, so commandAction can compare against them
     * from the first screen on.
     */
    public TranslationMain() {
        d = Display.getDisplay(this);
        initCommands();
        Title_Parser = new TitleParser();
        ANS_PARSER = new AnswerParser();
    }

    /**
     * The splash stays up for 1.5 seconds, blocking the thread startApp runs on, before the first
     * menu replaces it. A resume after pauseApp keeps the screens already built and the one on
     * show.
     */
    protected void startApp() {
        if (FirstMenu != null) {
            return;
        }
        new Splash(d);
        try {
            Thread.sleep(1500);
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }

        secondForm();

    }
        public void secondForm(){
        try {
            
            // The five icons load in one expression. If any one fails, the array is never
            // assigned, the error is ignored, and images keeps its earlier value, which is null on
            // first start.
            images = new Image[]{Image.createImage("/trans.png"), Image.createImage("/about1.png"),Image.createImage("/info.png"),Image.createImage("/Dis.png"),Image.createImage("/Exit.png")};
        } catch (Exception e) {
        }
        // Label order fixes the indexes commandAction tests: 0 TRANSLITERATION, 1 HELP, 2 ABOUT, 3
        // DISCLAIMER, 4 EXIT.
        FirstMenu = new SidCanvasList(this, "mTransliteration", new String[]{"TRANSLITERATION", "HELP", "ABOUT", "DISCLAIMER", "EXIT"}, images);        

        FirstMenu.addCommand(CMD_TRANS_MAIN_OK);        
        FirstMenu.setCommandListener(this);

        d.setCurrent(FirstMenu);
        // Built once here and left empty; createDisclaim fills it with the file text on each
        // visit.
        FRM_DISCLAIM = new Form("Desclaimer");

        FRM_DISCLAIM.addCommand(CMD_TRANS_MAINMENU_OK);
        FRM_DISCLAIM.setCommandListener(this);
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
        // sb_path is static on SidCanvasList, so it outlives each list screen; clearing it here
        // leaves no path behind.
        SidCanvasList.sb_path.delete(0, SidCanvasList.sb_path.length());
    }

    /**
     * Tests each command by identity in turn. The commands are distinct objects, so at most one
     * branch matches per call even where labels are equal.
     */
    public void commandAction(Command c, Displayable ds) {
        if (c == CMD_TRANS_MAIN_EXIT) {
            System.out.println("EXIT PRESSED--------");
            

            notifyDestroyed();
        }
        if (c == CMD_TRANS_MAIN_OK) {
            int x = FirstMenu.getSelectedIndex();

            // Index 0 goes straight to the language list built by createIndianScreen, not to
            // SEL_NATION.
            if (x == 0) {



                createIndianScreen();


            } else if (x == 2) {
                System.out.println("OK PRESSED--------");
                d.setCurrent(new AboutCanvas(d, FirstMenu));

            } else if (x == 3) {
                System.out.println("OK PRESSED--------");
                createDisclaim();

            } else if (x == 4) {

                notifyDestroyed();
            }
            else if (x == 1) {
                System.out.println("OK PRESSED--------");
                d.setCurrent(new HelpCanvas(d, FirstMenu));

            }
        }
        // This is the Back command attached to the language list in createIndianScreen, so it
        // returns to the main menu with the path emptied.
        if (c == CMD_SEL_NATION_BACK) {
            System.out.println("EXIT PRESSED--------");
            
            Back2Main();
        }
        if (c == CMD_SEL_NATION_OK) {
            int y = SEL_NATION.getSelectedIndex();
            
            SidCanvasList.SetPath(Titles_Nation[y]);
            if (y == 0) {
                createIndianScreen();
                
            }
        }
        if (c == CMD_SEL_IND_BACK) {
            Back2Nation();
            
        }
        if (c == CMD_TRANS_MAINMENU_OK) {
            d.setCurrent(FirstMenu);
            
        }

        // Indexes 0, 1 and 2 each record the chosen language title in the path and then build the
        // category list; any other index changes nothing.
        if (c == CMD_SEL_IND_OK) {
            if (SEL_IND.getSelectedIndex() == 0) {
                
                SidCanvasList.SetPath(Titles_Output_Lang[SEL_IND.getSelectedIndex()]);
                
                CommonPhrases();
            }
            if (SEL_IND.getSelectedIndex() == 1) {
                
                SidCanvasList.SetPath(Titles_Output_Lang[SEL_IND.getSelectedIndex()]);
               
                CommonPhrases();
                
            }
            if (SEL_IND.getSelectedIndex() == 2) {
                
                SidCanvasList.SetPath(Titles_Output_Lang[SEL_IND.getSelectedIndex()]);
                
                CommonPhrases();
            }


        }
        // The category title goes into the path before displayCategorycontent, which picks its
        // file by the same index.
        if (c == PHR_WOR_NUM_OK) {
            SidCanvasList.SetPath(PHR_WOR_CONTNT[PHR_WOR_NUM_.getSelectedIndex()]);
            
            
            displayCategorycontent();
            
        } else if (c == PHR_WOR_NUM_Back) {
            Back2SEL_IND();
        }
        
        // Adds the subcategory title to the path; CreateQuesLST then builds both file names from
        // the whole path.
        if (c == CMD_SEL_FINAL_CAT_OK) {
            SidCanvasList.SetPath(Final_Content[SEL_FINAL_CAT.getSelectedIndex()]);
            
            CreateQuesLST();
        } else if (c == CMD_SEL_FINAL_CAT_BACK) {
            Back2PHR_WOR_NUM_();
            
        }
        if (c == SEL_QUES_LIST_OK) {
           System.out.println("OK PRESSED QUES LIST"); 
           // A fresh text canvas per selection, given both lists, the chosen row and the answer
           // root.
           txt=new TextCanvas2(this,Ques,Ans,SEL_QUES_LIST.getSelectedIndex(),AnsUrl);
         
           showTxt();
        } else if (c == SEL_QUES_LIST_Back) {
            BACK2SEL_FINAL_CAT();
            
        }
    }

    private void createDisclaim() {
        InputStream is = getClass().getResourceAsStream("Desclaimer.txt");
        System.out.println("Enetr 1");
        int ch;
        StringBuffer sb = new StringBuffer();
        try {
            // Each byte becomes one char, so only single-byte text reads correctly. A missing
            // resource gives a null stream, which is caught below and leaves the user on the
            // first menu.
            while ((ch = is.read()) != -1) {
                sb.append((char) ch);
            }
            is.close();

            // Each visit reads the file again, so the form is emptied first to show it once.
            FRM_DISCLAIM.deleteAll();
            FRM_DISCLAIM.append(sb.toString());
            d.setCurrent(FRM_DISCLAIM);

        } catch (Exception ex) {
            ex.printStackTrace();
            d.setCurrent(FirstMenu);
        }


    }

    

    /**
     * Unlike the other Back helpers, this empties the path outright rather than passing BACK,
     * since the main menu starts a new walk.
     */
    private void Back2Main() {
        SidCanvasList.sb_path.delete(0, SidCanvasList.sb_path.length());

        d.setCurrent(FirstMenu);
    }

    private void Back2Nation() {
        SidCanvasList.SetPath("BACK");
        
        d.setCurrent(SEL_NATION);

    }

    private void Back2PHR_WOR_NUM_() {
        SidCanvasList.SetPath("BACK");
        d.setCurrent(PHR_WOR_NUM_);

    }

    /**
     * Of the Back helpers, only this one drops cached data; the others re-show the earlier screen
     * object as it was.
     */
    private void Back2SEL_IND() {
        SidCanvasList.SetPath("BACK");
        PHR_WOR_CONTNT = null;
        d.setCurrent(SEL_IND);

    }
    private void BACK2SEL_FINAL_CAT(){
       SidCanvasList.SetPath("BACK");
       
        d.setCurrent(SEL_FINAL_CAT); 
        
    }
    private void createIndianScreen() {
       
        images = null;
      
        // Language titles are parsed from hindiLangs.txt while Titles_Nation is null. Their order
        // gives the indexes that CMD_SEL_IND_OK and CommonPhrases test.
        if (Titles_Nation == null) {
            System.out.println("-----------LANGUAGES SELECTED--------");            
            Titles_Output_Lang = Title_Parser.Parse_Title("/content/OutputLang/hindiLangs.txt");

        }
        createImage(Titles_Output_Lang.length);
        SEL_IND = new SidCanvasList(this, "Select Any Language", Titles_Output_Lang, images);

        // The language list takes CMD_SEL_NATION_BACK as its Back, which commandAction sends to
        // Back2Main.
        SEL_IND.addCommand(CMD_SEL_NATION_BACK);
        SEL_IND.addCommand(CMD_SEL_IND_OK);
        SEL_IND.setCommandListener(this);

        d.setCurrent(SEL_IND);
    }

    private void CommonPhrases() {
        System.out.println("Screen 4------------------------");
        System.out.println("-----------INDIAN SELECTED--------2");

        // The category list is parsed for the language chosen; Back2SEL_IND empties it, so the
        // next language reads its own file.
        if (PHR_WOR_CONTNT == null) {
           
            if (SEL_IND.getSelectedIndex() == 0) {
                PHR_WOR_CONTNT = Title_Parser.Parse_Title("/content/OutputLang/HINDI/catList.txt");
                System.out.println("Data File url is-----"+"/content/OutputLang/HINDI/catList.txt");
            } else if (SEL_IND.getSelectedIndex() == 1) {
                PHR_WOR_CONTNT = Title_Parser.Parse_Title("/content/OutputLang/PUNJABI/catList.txt");
                System.out.println("Data File url is-----"+"/content/OutputLang/PUNJABI/catList.txt");
            } else if (SEL_IND.getSelectedIndex() == 2) {
                PHR_WOR_CONTNT = Title_Parser.Parse_Title("/content/OutputLang/URDU/catList.txt");
                System.out.println("Data File url is-----"+"/content/OutputLang/URDU/catList.txt");
            }

        }

        // One star icon per category entry, sized from the list just parsed or kept.
        createImage(PHR_WOR_CONTNT.length);
        PHR_WOR_NUM_ = new SidCanvasList(this, "Select Any Particulars", PHR_WOR_CONTNT, images);
        PHR_WOR_NUM_.addCommand(PHR_WOR_NUM_OK);
        PHR_WOR_NUM_.addCommand(PHR_WOR_NUM_Back);
        PHR_WOR_NUM_.setCommandListener(this);

        d.setCurrent(PHR_WOR_NUM_);
    }

    /**
     * Allocates size slots and loads the same star icon into each. A failed load leaves that slot
     * null, and size 0 gives an empty array. The result is stored in the images field as well as
     * returned, and the callers here read the field.
     */
    public Image[] createImage(int size) {
        images = new Image[size];
       
        for (int i = 0; i < size; i++) {
            try {
               
                images[i] = Image.createImage("/star.png");
            } catch (Exception e) {
            }



        }

        return images;
    }

    private void displayCategorycontent() {

        System.out.println("Screen 5------------------------");
        System.out.println("-----------SELECTED index--------3" + PHR_WOR_NUM_.getSelectedIndex());
        // Reset first so an earlier category's list is never reused for a new index.
        Final_Content = null;
        // The file chosen depends on the category index, under the language chosen. Any other
        // index leaves Final_Content null, and the length read below then throws.
        if (PHR_WOR_NUM_.getSelectedIndex() == 0) {
            System.out.println("path in displayCategorycontent()------"+SidCanvasList.getPath());
            // The language title is used as a folder name. If the chosen title is T, index 0 reads
            // /content/OutputLang/T/USEFUL PHRASES/finalList.txt and index 2 reads the USEFUL
            // NUMBERS file under the same folder.
            Final_Content = Title_Parser.Parse_Title("/content/OutputLang/" + Titles_Output_Lang[SEL_IND.getSelectedIndex()] + "/USEFUL PHRASES/finalList.txt");

        } else if (PHR_WOR_NUM_.getSelectedIndex() == 1) {
            System.out.println("path in displayCategorycontent()------"+SidCanvasList.getPath());
            Final_Content = Title_Parser.Parse_Title("/content/OutputLang/" + Titles_Output_Lang[SEL_IND.getSelectedIndex()] + "/USEFUL WORDS/finalList.txt");

        } else if (PHR_WOR_NUM_.getSelectedIndex() == 2) {
            Final_Content = Title_Parser.Parse_Title("/content/OutputLang/" + Titles_Output_Lang[SEL_IND.getSelectedIndex()] + "/USEFUL NUMBERS/finalList.txt");

        }


        
        createImage(Final_Content.length);

        SEL_FINAL_CAT = new SidCanvasList(this, "Select Category", Final_Content, images);        
        SEL_FINAL_CAT.addCommand(CMD_SEL_FINAL_CAT_OK);
        SEL_FINAL_CAT.addCommand(CMD_SEL_FINAL_CAT_BACK);
        SEL_FINAL_CAT.setCommandListener(this);

        d.setCurrent(SEL_FINAL_CAT);
    }

  
  
    private void CreateQuesLST() {
        System.out.println("QUES LIST------" + SidCanvasList.getPath());

        Ques = Title_Parser.Parse_Title(QuesUrl + SidCanvasList.getPath() + "/ques.txt");
        Ans  = ANS_PARSER.Parse_Title(AnsUrl + SidCanvasList.getPath() + "/ans.txt");
        // Icons are counted from the questions only; the answer count plays no part here.
        createImage(Ques.length);
        // Ques is passed twice, as the rows to draw and as the question list, with the starting
        // index 0.
        SEL_QUES_LIST = new Ques_Ans_Canvas(this, "Select Any Phrases", Ques, images, Ques, Ans,0,AnsUrl);
        // The new canvas is published in a static field of Ques_Ans_Canvas, replacing the one from
        // any earlier visit.
        Ques_Ans_Canvas.QA_Canvas=SEL_QUES_LIST;
        System.out.println("-------------------" + Ans);
        
        SEL_QUES_LIST.addCommand(SEL_QUES_LIST_OK);
        SEL_QUES_LIST.addCommand(SEL_QUES_LIST_Back);
        SEL_QUES_LIST.setCommandListener(this);
        // The list is shown only after its commands and listener are in place.
        QuesLST();
        
    }

    /**
     * Back commands use type EXIT with priority 5, and OK commands use STOP with priority 0 or 1.
     * In MIDP a lower number means higher priority, so OK ranks ahead of Back where the device
     * orders commands.
     */
    public void initCommands() {
        CMD_TRANS_MAIN_EXIT = new Command("Exit", Command.EXIT, 5);
        CMD_SEL_NATION_BACK = new Command("Back", Command.EXIT, 5);
        CMD_SEL_NATION_OK = new Command("Ok", Command.STOP, 0);
        CMD_SEL_IND_BACK = new Command("Back", Command.EXIT, 5);
        CMD_SEL_IND_OK = new Command("Ok", Command.STOP, 0);
        PHR_WOR_NUM_OK = new Command("Ok", Command.STOP, 0);
        PHR_WOR_NUM_Back = new Command("Back", Command.EXIT, 5);

        CMD_PHRA_OR_WORD_OK = new Command("Ok", Command.STOP, 0);
        CMD_SEL_FINAL_CAT_OK = new Command("Ok", Command.STOP, 1);        
        CMD_SEL_FINAL_CAT_BACK = new Command("Back", Command.EXIT, 5);
        SEL_QUES_LIST_OK = new Command("Ok", Command.STOP, 1);
        SEL_QUES_LIST_Back = new Command("Back", Command.EXIT, 5);
    }

    /**
     * Shows the text canvas that the question list's OK handler just built.
     */
    private void showTxt() {
      
       d.setCurrent(txt);
    }
    /**
     * Public, so the phrase list can be made current again from outside this class.
     */
    public void QuesLST(){
     d.setCurrent(SEL_QUES_LIST);
}
}
