/*
 * Draws every menu and information screen of a fixed 120 by 140 display and loads the localised
 * text those screens show. The constructor reads the language list, takes the first language and
 * loads that language's phrase table into Directory. Every show method then paints a whole screen
 * and passes each fixed label through Translate, which looks the label up in that table. Menus
 * highlight the row picked by selRectPos. Help, about, high scores and key setup scroll by drawing
 * their lines from scrlY and then painting background over the bands above and below the box. Help
 * and about text are loaded on first display, each from a file named after lang.
 */
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * One selection index and one scroll offset serve all the screens, so their values carry over from
 * one screen to the next unless they are changed.
 */
class startScreens
{
  /**
   * Source of the loading progress counters, the sound flag and the key descriptions used below.
   */
  GameCanvas Gc;
  /**
   * Fixed screen size in pixels, set to 120 by 140 by the constructor; every layout coordinate in
   * the show methods assumes it.
   */
  private int WIDTH=0;
  private int HEIGHT=0;
  /**
   * logo is needed by the splash and loader screens; dblogo may be null, and the loader then falls
   * back to logo.
   */
  Image logo, dblogo;
  /**
   * Title, TitleSm and keyB are never loaded in this class, so other code must assign them before
   * showTitle, the submenus or showKeyboard draw them.
   */
  Image Title,TitleSm;
  Image keyB;
  /**
   * Vertical origin of scrolling text. 53 is also the reference in the scroll thumb formula
   * 45+(53-scrlY)+5, so at 53 the thumb is at its top, and each pixel scrlY drops moves the thumb
   * down one pixel.
   */
  int scrlY=53;
  /**
   * Row highlighted on whichever menu is showing. A value a screen has no case for draws no
   * highlight, except in showLang, which indexes LangLabel with it directly.
   */
  int selRectPos;
  /**
   * Extra row offset for key setup, added to each row index before the 13-pixel spacing is
   * applied.
   */
  int count=0;
  /**
   * Filled lazily from the help and about files; the first null entry ends the text.
   */
  String helpTextarr[];
  String aboutTextarr[];
  /**
   * Language code taken from after the comma of a label, used in the names of the help, about and
   * texts files.
   */
  String lang;
  /**
   * Each label is a display name, a comma and a code. The array holds eight, so languages.txt can
   * list at most eight.
   */
  String LangLabel[];
  /**
   * Count of labels read. readLangLabels sets it, and showLang draws this many rows.
   */
  byte numLangs=1;
  /**
   * Phrase table of at most 100 entries, filled by readDirectory and searched by Translate.
   */
  String Directory[]=new String[100];
  /**
   * Index of the last filled Directory entry, not a count.
   */
  byte directoryLength;
  /**
   * Turns on the prompt line under the selected key setup row.
   */
  boolean showMessage=false;
  int scrlMenuY=53;



	/**
	 * Order matters here: readDirectory builds its file name from lang, so the labels must be read
	 * and lang set first. With a first label "English,en", lang becomes "en" and the table comes
	 * from /texts.en.txt. All three steps share one try, so a failure skips the rest and leaves
	 * lang or Directory unset. The images load afterwards in separate tries, so a missing dblogo
	 * leaves it null without affecting logo.
	 */
	public startScreens(GameCanvas Gc)
	{
   this.Gc=Gc;
   WIDTH=120;
   HEIGHT=140;
   try{

			      // Allocated before reading because readLangLabels stores into fixed slots.
			      LangLabel=new String[8];

           readLangLabels();
           // the first language, read as the language page reads a choice
           lang=LangLabel[0].substring(LangLabel[0].indexOf(',')+1);
           readDirectory();

  }catch(Exception ae)
    {
     System.out.println("got"+ae);
    }


		try{
    logo=Image.createImage("/logo.png");
    }catch(Exception e)
    {
     System.out.println("error in startScreens"+e);
    }


     // optional logo for the loading screen
    try
    {
      dblogo=Image.createImage("/dblogo.png");
    }catch(Exception e){ dblogo=null; }
  }





  /**
   * Reads /languages.txt one byte at a time. Each '~' closes a label, storing the bytes gathered
   * since the previous '~'. Other bytes, including the first two '|', accumulate. The third '|'
   * stops the loop, so bytes after the last '~' never become a label. Example:
   * "English,en~Deutsch,de~|||" gives two labels and numLangs 2.
   */
  public void readLangLabels()
 {
  try

	  {
		InputStream is = getClass().getResourceAsStream("/languages.txt");

		ByteArrayOutputStream cur=new ByteArrayOutputStream();
		// label is the next slot to fill; pos counts the '|' bytes seen so far.
		int label=0;
		byte pos=0;
		byte read[]=new byte[1];

		// One byte per read call. read returns -1 at end of stream, which also ends the loop when
		// fewer than three '|' are present.
		while(is.read(read)!=-1)
		{
           // reading stops at the third '|'
           if(new String(read).equals("|"))
           {
            if(pos==2) break;
            else pos++;
          }

				// A label's bytes are kept until its '~' and then decoded together with the
				// platform default charset, so a multi-byte character is not split.
				if(new String(read).equals("~"))
				{
                 LangLabel[label]=new String(cur.toByteArray());

                 cur.reset();
                 label++;
                 // numLangs follows label after each store, so it ends equal to the number of
                 // labels. If no '~' is found, it keeps its initial 1.
                 numLangs=(byte)label;

                 // continue keeps the '~' itself out of the next label.
                 continue;
			}

  	        cur.write(read[0]);
		}
		is.close();
	}catch (IOException e)
	{
	 e.printStackTrace();
     System.out.println("hererer"+e);
	}
 }




    /**
     * Draws a 78-pixel progress bar filled in proportion to Gc.loadCtr out of Gc.totalgameData,
     * with a logo below it.
     */
    public void showLoader(Graphics g)
    {
     g.setColor(255,255,255);
     g.fillRect(0,0,WIDTH,HEIGHT);
     g.setColor(255,0,0);

     g.setColor(255,255,255);
     g.fillRect(25,50,78,5);
     g.setColor(229,101,0);
     // The per-step width is divided first in integer arithmetic. With totalgameData 10, each step
     // adds 78/10 = 7 pixels, so after all 10 steps the fill is 70 pixels wide.
     g.fillRect(25,50,(78/Gc.totalgameData)* Gc.loadCtr,5);
     if(dblogo!=null)
      g.drawImage(dblogo,20,60,Graphics.TOP|Graphics.LEFT);
     else
      g.drawImage(logo,WIDTH/2,70,Graphics.TOP|Graphics.HCENTER);

     // The outlines are drawn after the fill so the fill cannot cover them; the blue frame sits
     // one pixel outside the yellow one.
     g.setColor(252,255,0);
     g.drawRect(25,50,78,5);

     g.setColor(0,0,255);
     g.drawRect(25-1,50-1,78+2,5+2);

    }




    /**
     * White screen with the logo centred horizontally; it draws no text, so it does not use the
     * phrase table.
     */
    public void showSplashScr(Graphics g)
    {
     g.setColor(255,255,255);
     g.fillRect(0,0,WIDTH,HEIGHT);
     g.drawImage(logo,WIDTH/2,70,Graphics.TOP|Graphics.HCENTER);
    }

    /**
     * Full-size title image with a translated prompt near the bottom edge.
     */
    public void showTitle(Graphics g)
	{
      g.setColor(117,4,4);
      g.fillRect(0,0,WIDTH,HEIGHT);
      g.drawImage(Title,0,5,Graphics.TOP|Graphics.LEFT);

      g.setColor(255,255,0);
      g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
      g.drawString(Translate("Press '5'"),WIDTH/2,130,Graphics.TOP|Graphics.HCENTER);
	}

    /**
     * Seven labels 11 pixels apart from y 39. The selected one gets a dot at x 6 and is redrawn in
     * yellow over its plain copy.
     */
    public void showMenu(Graphics g)
    {
      g.setColor(117,4,4);
      g.fillRect(0,0,WIDTH,HEIGHT);
      g.drawImage(TitleSm,12,6,Graphics.TOP|Graphics.LEFT);
      g.setColor(207,12,0);
      g.drawRoundRect(5,35,110,95-3,5,5);

      g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));

      g.setColor(255,253,232);



      g.drawString(Translate("New Game"),15,39,Graphics.TOP|Graphics.LEFT);
      g.drawString(Translate("Resume Game"),15,50,Graphics.TOP|Graphics.LEFT);
      g.drawString(Translate("Help"),15,61,Graphics.TOP|Graphics.LEFT);
      g.drawString(Translate("High Scores"),15,72,Graphics.TOP|Graphics.LEFT);
      g.drawString(Translate("Game Options"),15,83,Graphics.TOP|Graphics.LEFT);
      g.drawString(Translate("About"),15,94,Graphics.TOP|Graphics.LEFT);
      g.drawString(Translate("Quit"),15,105,Graphics.TOP|Graphics.LEFT);

      switch(selRectPos)
      {
       // Each case repeats the label from the list above in highlight colour. Row y and label must
       // stay in step with the list above.
       case 0: g.fillRoundRect(6,39,8,8,8,8);
               g.setColor(255,233,0);
               g.drawString(Translate("New Game"),15,39,Graphics.TOP|Graphics.LEFT);
               break;
       case 1: g.fillRoundRect(6,50,8,8,8,8);
               g.setColor(255,233,0);
               g.drawString(Translate("Resume Game"),15,50,Graphics.TOP|Graphics.LEFT);
               break;
       case 2: g.fillRoundRect(6,61,8,8,8,8);
               g.setColor(255,233,0);
               g.drawString(Translate("Help"),15,61,Graphics.TOP|Graphics.LEFT);
               break;
       case 3: g.fillRoundRect(6,72,8,8,8,8);
               g.setColor(255,233,0);
               g.drawString(Translate("High Scores"),15,72,Graphics.TOP|Graphics.LEFT);
               break;
       case 4: g.fillRoundRect(6,83,8,8,8,8);
               g.setColor(255,233,0);
               g.drawString(Translate("Game Options"),15,83,Graphics.TOP|Graphics.LEFT);
               break;
       case 5: g.fillRoundRect(6,94,8,8,8,8);
               g.setColor(255,233,0);
               g.drawString(Translate("About"),15,94,Graphics.TOP|Graphics.LEFT);
               break;
       case 6: g.fillRoundRect(6,105,8,8,8,8);
               g.setColor(255,233,0);
               g.drawString(Translate("Quit"),15,105,Graphics.TOP|Graphics.LEFT);
               break;

     }
    }




    /**
     * Text is loaded on the first call only, so a later change of lang does not reload it unless
     * helpTextarr is set back to null. Drawing order matters: lines first from scrlY, then the
     * scroll bar, then background bands over y 0 to 45 and 128 to 140 to hide lines outside the
     * box, and last the title, prompt and frame on top of those bands.
     */
    public void showHelp(Graphics g)
    {
      if(helpTextarr==null)
      {
       helpTextarr=new String[55];
       readHelp(lang);
      }

      g.setColor(117,4,4);
      g.fillRect(0,0,WIDTH,HEIGHT);
      g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL));

      g.setColor(255,253,232);

      // Lines are 13 pixels apart, so line n is at scrlY + 13n; with scrlY 53, the fourth line (n
      // 3) is at 92.
      int gap=13;
      int posX=3;
      int posY=0;
	  for(int i=0;i<helpTextarr.length;i++)
      {
       // readHelp fills entries in order, so the first null marks the end of the text.
       if(helpTextarr[i]==null) break;
       g.drawString(helpTextarr[i],posX,scrlY+gap*posY,Graphics.LEFT|Graphics.TOP);
       posY++;
      }

      g.setColor(217,217,217);
      g.fillRect(117,45,2,113);

      g.setColor(255,0,0);
      // The thumb is 8 pixels tall. With scrlY 53 it starts at 50; with scrlY 33 it starts at 70.
      g.fillRect(117,45+(53-scrlY)+5,2,8);

      g.setColor(117,4,4);
      // Masks text scrolled above or below the box. This must come after the lines and before the
      // header.
      g.fillRect(0,0,WIDTH,45);
      g.fillRect(0,128,WIDTH,HEIGHT-128);


      g.setColor(255,255,0);
      g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
      g.drawString(Translate("Press '5'"),WIDTH/2,130,Graphics.TOP|Graphics.HCENTER);


      g.drawImage(TitleSm,12,6,Graphics.TOP|Graphics.LEFT);
      g.setColor(207,12,0);
      g.drawRoundRect(1,45,117,83,1,1);
      g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));

	  g.setColor(255,255,0);
	  g.drawString(Translate("Help"),WIDTH/2,30,Graphics.TOP|Graphics.HCENTER);

    }




 /**
  * Same scrolling layout as showHelp, with text indented 8 pixels and a frame 77 pixels tall. The
  * prompt sits at y 128, and the bottom mask covers 128 to 140.
  */
 public void showCredits(Graphics g)
    {
      // Loaded once, like the help text. The array size of 20 is the line limit for readAbout.
      if(aboutTextarr==null)
      {
       aboutTextarr=new String[20];
       readAbout(lang);
      }

      g.setColor(117,4,4);
      g.fillRect(0,0,WIDTH,HEIGHT);
      g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL));
      g.setColor(255,253,232);

      int gap=13;
      int posX=8;
      int posY=0;
	  for(int i=0;i<aboutTextarr.length;i++)
      {
       if(aboutTextarr[i]==null) break;
       g.drawString(aboutTextarr[i],posX,scrlY+gap*posY,Graphics.LEFT|Graphics.TOP);
       posY++;
      }

      g.setColor(217,217,217);
      g.fillRect(117,45,2,113);

      g.setColor(255,0,0);
      g.fillRect(117,45+(53-scrlY)+5,2,8);

      g.setColor(117,4,4);
      g.fillRect(0,0,WIDTH,45);
      g.fillRect(0,128,WIDTH,12);

      g.setColor(255,255,0);
      g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
      g.drawString(Translate("Press '5'"),WIDTH/2,128,Graphics.TOP|Graphics.HCENTER);

      g.drawImage(TitleSm,12,6,Graphics.TOP|Graphics.LEFT);
      g.setColor(207,12,0);
      g.drawRoundRect(1,45,117,77,1,1);
    }





	/**
	 * Ten rows 12 pixels apart starting at scrlY, each a name and score from GameScore entries 0
	 * to 9. One catch covers the whole loop, so an exception on a row stops the rows after it from
	 * being drawn.
	 */
	public void showTopScores(Graphics g)
	{
      g.setColor(117,4,4);
      g.fillRect(0,0,WIDTH,HEIGHT);

      g.setColor(255,253,232);
      g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));

      int left=3;

      try{

	   for(int i=0;i<10;i++)
        {
         String hiScoreName=GameScore.getHighScoreName(i);
         short score=GameScore.getHighScore(i);

         g.drawString(hiScoreName+" : "+score,left,scrlY+12*i,Graphics.LEFT|Graphics.TOP);
       }

    }catch(Exception e){ System.out.println("herer"+e); }


      g.setColor(217,217,217);
      // The scroll track starts at 35 here rather than 45, so the thumb formula gives 40 at scrlY
      // 53.
      g.fillRect(117,35,2,118);

      g.setColor(255,0,0);
      g.fillRect(117,35+(53-scrlY)+5,2,8);



      g.setColor(117,4,4);
      g.fillRect(0,0,WIDTH,45);
      g.fillRect(0,129,WIDTH,12);


      g.drawImage(TitleSm,12,2,Graphics.TOP|Graphics.LEFT);
      g.setColor(255,255,0);
      g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));

	  g.drawString(Translate("High Scores"),WIDTH/2,31,Graphics.TOP|Graphics.HCENTER);

      g.setColor(207,12,0);
      g.drawRoundRect(1,42,117,86,1,1);

      g.setColor(255,255,0);
      g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
      g.drawString(Translate("Press '5'"),WIDTH/2,129,Graphics.TOP|Graphics.HCENTER);


    }



 /**
  * Four rows 15 pixels apart from y 55, chosen by selRectPos 0 to 3, with the same dot and yellow
  * redraw as the main menu.
  */
 public void showPause(Graphics g)
    {
     g.setColor(117,4,4);
     g.fillRect(0,0,WIDTH,HEIGHT);
     g.drawImage(TitleSm,12,6,Graphics.TOP|Graphics.LEFT);
     g.setColor(207,12,0);
     g.drawRoundRect(5,45,110,80,5,5);

     g.setColor(255,255,0);
     g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
	 g.drawString(Translate("Game Paused"),WIDTH/2,31,Graphics.TOP|Graphics.HCENTER);
     g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
     g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));

     g.setColor(255,253,232);
     g.drawString(Translate("Resume Game"),15,55,Graphics.TOP|Graphics.LEFT);
     g.drawString(Translate("Main Menu"),15,70,Graphics.TOP|Graphics.LEFT);
     g.drawString(Translate("Save & Quit"),15,85,Graphics.TOP|Graphics.LEFT);
     g.drawString(Translate("Quit"),15,100,Graphics.TOP|Graphics.LEFT);


     switch(selRectPos)
      {
       case 0: g.fillRoundRect(6,55,8,8,8,8);
               g.setColor(255,233,0);
               g.drawString(Translate("Resume Game"),15,55,Graphics.TOP|Graphics.LEFT);
               break;
       case 1: g.fillRoundRect(6,70,8,8,8,8);
               g.setColor(255,233,0);
               g.drawString(Translate("Main Menu"),15,70,Graphics.TOP|Graphics.LEFT);
               break;
       case 2: g.fillRoundRect(6,85,8,8,8,8);
               g.setColor(255,233,0);
               g.drawString(Translate("Save & Quit"),15,85,Graphics.TOP|Graphics.LEFT);
               break;
       case 3: g.fillRoundRect(6,100,8,8,8,8);
               g.setColor(255,233,0);
               g.drawString(Translate("Quit"),15,100,Graphics.TOP|Graphics.LEFT);
               break;
     }
    }



 /**
  * Four rows 15 pixels apart from y 60, with the dot at x 9. The first row reads Gc.game.isSoundOn
  * on each repaint, so a toggle shows on the next frame.
  */
 public void showGameOptionsMenu(Graphics g)
    {
      g.setColor(117,4,4);
      g.fillRect(0,0,WIDTH,HEIGHT);
      g.drawImage(TitleSm,12,6,Graphics.TOP|Graphics.LEFT);
      g.setColor(207,12,0);
      g.drawRoundRect(5,35,110,88,5,5);

      g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
      g.setColor(255,255,0);
      g.drawString(Translate("Game Options"),WIDTH/2,40,Graphics.TOP|Graphics.HCENTER);

      String sound;
      // Only the sound state is shown.
      if(Gc.game.isSoundOn)
        sound=Translate("On");
      else sound=Translate("Off");

      g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
      g.setColor(255,253,232);
      g.drawString(Translate("Sound")+" "+sound,20,60,Graphics.TOP|Graphics.LEFT);
      g.drawString(Translate("Language"),20,75,Graphics.TOP|Graphics.LEFT);
      g.drawString(Translate("Key Setup"),20,90,Graphics.TOP|Graphics.LEFT);
      g.drawString(Translate("Main Menu"),20,105,Graphics.TOP|Graphics.LEFT);


     switch(selRectPos)
      {
       case 0: g.fillRoundRect(9,60,8,8,8,8);
               g.setColor(255,233,0);
               g.drawString(Translate("Sound")+" "+sound,20,60,Graphics.TOP|Graphics.LEFT);
               break;
       case 1: g.fillRoundRect(9,75,8,8,8,8);
               g.setColor(255,233,0);
               g.drawString(Translate("Language"),20,75,Graphics.TOP|Graphics.LEFT);
               break;
       case 2: g.fillRoundRect(9,90,8,8,8,8);
               g.setColor(255,233,0);
               g.drawString(Translate("Key Setup"),20,90,Graphics.TOP|Graphics.LEFT);
               break;
       case 3: g.fillRoundRect(9,105,8,8,8,8);
               g.setColor(255,233,0);
               g.drawString(Translate("Main Menu"),20,105,Graphics.TOP|Graphics.LEFT);
               break;
     }
    }




 /**
  * Two choices 20 pixels apart at y 60 and 80; selRectPos 0 highlights on and 1 highlights off.
  */
 public void showSound(Graphics g)
    {
     g.setColor(117,4,4);
     g.fillRect(0,0,WIDTH,HEIGHT);
     g.drawImage(TitleSm,12,6,Graphics.TOP|Graphics.LEFT);
     g.setColor(207,12,0);
     g.drawRoundRect(5,35,110,70+8,5,5);

     g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));

     g.setColor(255,255,0);
     g.drawString(Translate("Sound"),WIDTH/2,40,Graphics.TOP|Graphics.HCENTER);

     g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
     g.setColor(255,253,232);
     g.drawString(Translate("Sound On"),20,60,Graphics.TOP|Graphics.LEFT);
     g.drawString(Translate("Sound Off"),20,80,Graphics.TOP|Graphics.LEFT);

     switch(selRectPos)
      {
       case 0: g.fillRoundRect(9,60,8,8,8,8);
               g.setColor(255,233,0);
               g.drawString(Translate("Sound On"),20,60,Graphics.TOP|Graphics.LEFT);
               break;
       case 1: g.fillRoundRect(9,80,8,8,8,8);
               g.setColor(255,233,0);
               g.drawString(Translate("Sound Off"),20,80,Graphics.TOP|Graphics.LEFT);
               break;
      }

    }




 /**
  * Lists each language's display name, the text before the comma of its label, 10 pixels apart
  * from y 60. Every label must contain a comma, and selRectPos must be below numLangs, because the
  * highlight indexes LangLabel directly rather than through a switch. Example: with selRectPos 1,
  * the dot is drawn at y 70 and the second name is redrawn in yellow.
  */
 public void showLang(Graphics g)
    {
     g.setColor(117,4,4);
     g.fillRect(0,0,WIDTH,HEIGHT);
     g.drawImage(TitleSm,12,6,Graphics.TOP|Graphics.LEFT);
     g.setColor(207,12,0);
     g.drawRoundRect(5,35,110,70+8,5,5);

     g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
     g.setColor(255,255,0);
     g.drawString(Translate("Language"),WIDTH/2,40,Graphics.TOP|Graphics.HCENTER);
     g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
     g.setColor(255,253,232);
     int Diff=0;
      for(byte i=0;i<numLangs;i++)
      {
        g.drawString(LangLabel[i].substring(0,LangLabel[i].indexOf(',')),30,60+Diff,Graphics.TOP|Graphics.LEFT);
        Diff+=10;
      }


     g.fillRoundRect(19,60+selRectPos*10,8,8,8,8);
     g.setColor(255,233,0);
     g.drawString(LangLabel[selRectPos].substring(0,LangLabel[selRectPos].indexOf(',')), 30,60+selRectPos*10,Graphics.TOP|Graphics.LEFT);

    }




 /**
  * Shows the name typed so far in a white box and the keyB image below it, with a two-pixel red
  * frame around the key at KeyBoard.posX and posY.
  */
 public void showKeyboard(Graphics g)
    {
     g.setColor(117,4,4);
     g.fillRect(0,0,WIDTH,HEIGHT);
     g.drawImage(TitleSm,12,6,Graphics.TOP|Graphics.LEFT);
     g.setColor(207,12,0);
     g.drawRoundRect(5,45,110-2,57+11,5,5);

     g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));

     // Name is drawn in the frame colour still set from the rounded rectangle above.
     g.drawString(Translate("Name"),16,51,Graphics.TOP|Graphics.LEFT);


     g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));

     g.setColor(255,253,232);

	 g.setColor(255,255,255);
     g.fillRect(50,51,60,10);
     g.setColor(0,0,0);
     g.drawString(KeyBoard.name,51,51,Graphics.TOP|Graphics.LEFT);


     g.drawImage(keyB,11,65,Graphics.TOP|Graphics.LEFT);

     g.setColor(255,0,0);
     g.drawRect(KeyBoard.posX-1,KeyBoard.posY-1,7,7);
     g.drawRect(KeyBoard.posX-2,KeyBoard.posY-2,9,9);

    }




    public void showNoSavedGame(Graphics g)
    {
     g.setColor(117,4,4);
     g.fillRect(0,0,WIDTH,HEIGHT);
     g.drawImage(TitleSm,12,6,Graphics.TOP|Graphics.LEFT);
     g.setColor(207,12,0);
     g.drawRoundRect(5,35,110,70+3,5,5);

     g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
     g.setColor(255,253,232);
     g.drawString(Translate("Sorry! there"),14,48,Graphics.TOP|Graphics.LEFT);
     g.drawString(Translate("is no Game"),14,61,Graphics.TOP|Graphics.LEFT);
     g.drawString(Translate("saved which can"),14,74,Graphics.TOP|Graphics.LEFT);
     g.drawString(Translate("be resumed")+".",14,87,Graphics.TOP|Graphics.LEFT);

     g.setColor(255,255,0);
     g.drawString(Translate("Press '5'"),WIDTH/2,123,Graphics.TOP|Graphics.HCENTER);


    }




/**
 * Ten rows, nine key bindings followed by the Game Options row, each at scrlY - 13 + 13*(count +
 * n). With scrlY 53 and count 0, the first row is at 40 and the last at 157, so the list must
 * scroll to reach it. Each binding text is fetched from keySettings through Gc.getDescription on
 * every repaint.
 */
public void showKeySetup(Graphics g)
 {
     g.setColor(117,4,4);
     g.fillRect(0,0,WIDTH,HEIGHT);
     g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));

     g.setColor(255,253,232);
     g.drawString(Translate("Left")+" : "+Gc.getDescription(keySettings.getSettings("keyLeft")),14,scrlY-13+13*(count+0),Graphics.TOP|Graphics.LEFT);
	 g.drawString(Translate("Right")+" : "+Gc.getDescription(keySettings.getSettings("keyRight")),14,scrlY-13+13*(count+1),Graphics.TOP|Graphics.LEFT);
	 g.drawString(Translate("Up")+" : "+Gc.getDescription(keySettings.getSettings("keyUp")),14,scrlY-13+13*(count+2),Graphics.TOP|Graphics.LEFT);
	 g.drawString(Translate("Down")+" : "+Gc.getDescription(keySettings.getSettings("keyDown")),14,scrlY-13+13*(count+3),Graphics.TOP|Graphics.LEFT);

     g.drawString(Translate("Clockwise")+" : "+Gc.getDescription(keySettings.getSettings("keyClock")),14,scrlY-13+13*(count+4),Graphics.TOP|Graphics.LEFT);
     g.drawString(Translate("Anticlock")+" : "+Gc.getDescription(keySettings.getSettings("keyAClock")),14,scrlY-13+13*(count+5),Graphics.TOP|Graphics.LEFT);

     g.drawString(Translate("Select")+" : "+Gc.getDescription(keySettings.getSettings("keySelect")),14,scrlY-13+13*(count+6),Graphics.TOP|Graphics.LEFT);

     g.drawString(Translate("Battery")+" : "+Gc.getDescription(keySettings.getSettings("keyBattery")),14,scrlY-13+13*(count+7),Graphics.TOP|Graphics.LEFT);
     g.drawString(Translate("Wire")+" : "+Gc.getDescription(keySettings.getSettings("keyWire")),14,scrlY-13+13*(count+8),Graphics.TOP|Graphics.LEFT);

      g.drawString(Translate("Game Options"),14,scrlY-13+13*(count+9),Graphics.TOP|Graphics.LEFT);


	  // Hides rows below the box and clears the band for the prompt line. It must come before the
	  // switch so the prompt drawn there is not covered.
	  g.setColor(117,4,4);
      g.fillRect(0,118,WIDTH,22);

      g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));

     // The selected row is redrawn in yellow at the same position as its plain copy. With
     // showMessage set, rows 0 to 8 add the key-press prompt and row 9 adds a different message.
     switch(selRectPos)
      {
       case 0: g.setColor(255,233,0);
               g.drawString(Translate("Left")+" : "+Gc.getDescription(keySettings.getSettings("keyLeft")),14,scrlY-13+13*(count+0),Graphics.TOP|Graphics.LEFT);
               if(showMessage){
               g.setColor(255,255,0);
               g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
               g.drawString(Translate("Press Any Key"),WIDTH/2,122,Graphics.HCENTER|Graphics.TOP);
               }
               break;
       case 1: g.setColor(255,233,0);
               g.drawString(Translate("Right")+" : "+Gc.getDescription(keySettings.getSettings("keyRight")),14,scrlY-13+13*(count+1),Graphics.TOP|Graphics.LEFT);
               if(showMessage){
               g.setColor(255,255,0);
               g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
               g.drawString(Translate("Press Any Key"),WIDTH/2,122,Graphics.HCENTER|Graphics.TOP);
               }
               break;
       case 2: g.setColor(255,233,0);
               g.drawString(Translate("Up")+" : "+Gc.getDescription(keySettings.getSettings("keyUp")),14,scrlY-13+13*(count+2),Graphics.TOP|Graphics.LEFT);
               if(showMessage){
               g.setColor(255,255,0);
               g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
               g.drawString(Translate("Press Any Key"),WIDTH/2,122,Graphics.HCENTER|Graphics.TOP);
               }
               break;
       case 3: g.setColor(255,233,0);
               g.drawString(Translate("Down")+" : "+Gc.getDescription(keySettings.getSettings("keyDown")),14,scrlY-13+13*(count+3),Graphics.TOP|Graphics.LEFT);
               if(showMessage){
               g.setColor(255,255,0);
               g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
               g.drawString(Translate("Press Any Key"),WIDTH/2,122,Graphics.HCENTER|Graphics.TOP);
               }
               break;
       case 4: g.setColor(255,233,0);
               g.drawString(Translate("Clockwise")+" : "+Gc.getDescription(keySettings.getSettings("keyClock")),14,scrlY-13+13*(count+4),Graphics.TOP|Graphics.LEFT);
               if(showMessage){
               g.setColor(255,255,0);
               g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
               g.drawString(Translate("Press Any Key"),WIDTH/2,122,Graphics.HCENTER|Graphics.TOP);
               }
               break;
       case 5: g.setColor(255,233,0);
               g.drawString(Translate("Anticlock")+" : "+Gc.getDescription(keySettings.getSettings("keyAClock")),14,scrlY-13+13*(count+5),Graphics.TOP|Graphics.LEFT);
               if(showMessage){
               g.setColor(255,255,0);
               g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
               g.drawString(Translate("Press Any Key"),WIDTH/2,122,Graphics.HCENTER|Graphics.TOP);
               }
               break;
       case 6: g.setColor(255,233,0);
               g.drawString(Translate("Select")+" : "+Gc.getDescription(keySettings.getSettings("keySelect")),14,scrlY-13+13*(count+6),Graphics.TOP|Graphics.LEFT);
               if(showMessage){
               g.setColor(255,255,0);
               g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
               g.drawString(Translate("Press Any Key"),WIDTH/2,122,Graphics.HCENTER|Graphics.TOP);
               }
               break;
       case 7: g.setColor(255,233,0);
               g.drawString(Translate("Battery")+" : "+Gc.getDescription(keySettings.getSettings("keyBattery")),14,scrlY-13+13*(count+7),Graphics.TOP|Graphics.LEFT);
               if(showMessage){
               g.setColor(255,255,0);
               g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
               g.drawString(Translate("Press Any Key"),WIDTH/2,122,Graphics.HCENTER|Graphics.TOP);
               }
               break;
       case 8: g.setColor(255,233,0);
               g.drawString(Translate("Wire")+" : "+Gc.getDescription(keySettings.getSettings("keyWire")),14,scrlY-13+13*(count+8),Graphics.TOP|Graphics.LEFT);
               if(showMessage){
               g.setColor(255,255,0);
               g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
               g.drawString(Translate("Press Any Key"),WIDTH/2,122,Graphics.HCENTER|Graphics.TOP);
               }
               break;


       case 9: g.setColor(255,233,0);
               g.drawString(Translate("Game Options"),14,scrlY-13+13*(count+9),Graphics.TOP|Graphics.LEFT);
               if(showMessage){
               g.setColor(255,255,0);
               g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
               g.drawString(Translate("Keys Blank"),WIDTH/2,122,Graphics.HCENTER|Graphics.TOP);
               }
               break;

      }




      // This top mask comes after the rows and the highlight so that rows scrolled above y 36 are
      // hidden under the header.
      g.setColor(117,4,4);
      g.fillRect(0,0,WIDTH,36);

      g.setColor(207,12,0);
      g.drawRoundRect(1,36,117,82,1,1);
      g.drawImage(TitleSm,12,1,Graphics.TOP|Graphics.LEFT);
      g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));

      g.setColor(255,255,0);
      g.drawString(Translate("Key Setup"),WIDTH/2,25,Graphics.TOP|Graphics.HCENTER);


 }













 /**
  * Fills helpTextarr from "/help.<lang>.txt", one line per '~'-separated segment. helpTextarr must
  * be allocated first, and showHelp does that.
  */
 public void readHelp(String lang)
    	{
	  try

	  {
		// The file name is built from lang; for lang "en" it is "/help.en.txt".
		InputStream is = getClass().getResourceAsStream("/help."+lang+".txt");

		DataInputStream instrm = new DataInputStream(is);

		byte data[] = new byte[800];
		try{
		   // A single read call is made, so at most 800 bytes, and only those that call returns,
		   // are decoded; unused buffer bytes stay zero.
		   instrm.read(data);
	          }catch(Exception e){ System.out.println("2 "+e); }
		String str="";

		// the first byte marks the encoding: 'A' Latin-1, 'B' UTF-8
		if(data[0]=='A'){
		// The marker is replaced by a space so it is not part of the text, and that also stops the
		// 'B' test below from matching after an 'A' decode. Any other first byte leaves str empty,
		// giving a single empty first line.
		data[0]=' ';
		str=new String(data,"ISO8859_1");
		}
		if(data[0]=='B'){
		data[0]=' ';
		str=new String(data,"UTF-8");
		}

		data=null;
		is.close();
		is=null;

  try{
		int line=0;

        helpTextarr[line]="";

		// Starts at index 1 to skip the marker. Each '~' starts the next entry, other characters
		// are appended one by one, and three '|' in a row end the text, so the zero-filled rest of
		// the buffer is never parsed. Example: "AHow to play~Press 5|||" gives "How to play" and
		// "Press 5". An exception here, such as a 56th line, is caught and keeps the entries
		// filled so far.
		for(int i=1;i<str.length();i++)
		  {
		  if(str.charAt(i)=='|')
            if(str.charAt(i+1)=='|')
              if(str.charAt(i+2)=='|')
			break;

		  if(str.charAt(i)=='~')
		  {
              line++;
              helpTextarr[line]="";
          }

		  else
		  {
          helpTextarr[line]=helpTextarr[line]+str.charAt(i);
		  }
		 }

		}catch(Exception ae)
		  { System.out.println("1 "+ae); }

	 }catch (IOException e)
	  {
   e.printStackTrace();
   System.out.println(e);
	  }
      }





/**
 * Same format as readHelp, read from "/about.<lang>.txt" into aboutTextarr, with 300 bytes and 20
 * lines as limits.
 */
public void readAbout(String lang)
    {

    try
    {
		InputStream is = getClass().getResourceAsStream("/about."+lang+".txt");

		DataInputStream instrm = new DataInputStream(is);

		byte data[] = new byte[300];
        try{
           // Same single-read rule as readHelp, limited to 300 bytes.
           instrm.read(data);
          }catch(Exception e){ System.out.println("2 "+e);}
		String str="";

		if(data[0]=='A'){
		data[0]=' ';
		str=new String(data,"ISO8859_1");
		}
		if(data[0]=='B'){
		data[0]=' ';
		str=new String(data,"UTF-8");
		}

		data=null;
		is.close();
		is=null;

        try
        {
          int line=0;

          aboutTextarr[line]="";

          // Parsing is identical to readHelp. An exception, such as a 21st line, is caught and
          // leaves the lines read before it.
          for(int i=1;i<str.length();i++)
          {
            if(str.charAt(i)=='|')
                if(str.charAt(i+1)=='|')
                    if(str.charAt(i+2)=='|')
	             			break;

	      		if(str.charAt(i)=='~')
		    	{
                     line++;
                     aboutTextarr[line]="";
			    } else {
      	   			aboutTextarr[line]=aboutTextarr[line]+str.charAt(i);
          	 	}
		    }
		} catch(Exception ae)
		{
          System.out.println("1 "+ae);
        }
	} catch (IOException e)
	{
   e.printStackTrace();
   System.out.println(e);
	}
    }







 /**
  * Loads the phrase table for lang from /texts.<lang>.txt, with the same marker byte, '~'
  * separators and '|||' end as readHelp, up to 1000 bytes and 100 entries. x is stored after both
  * try blocks, so directoryLength is set even when parsing stops on an exception. A second call
  * for a new lang overwrites entries from index 0; older entries above the new directoryLength are
  * left in place but not searched.
  */
 public void readDirectory()
  {
	 int x=0;
	try

     {
	InputStream is = getClass().getResourceAsStream("/texts."+lang+".txt");

	DataInputStream instrm = new DataInputStream(is);

	byte data[] = new byte[1000];
    try{
         instrm.read(data);
       }
    catch(Exception e)
       {
        System.out.println("2 "+e);
       }

	  String str="";

	  if(data[0]=='A'){
	     data[0]=' ';
	     str=new String(data,"ISO8859_1");
	  }
	  if(data[0]=='B'){
	     data[0]=' ';
	     str=new String(data,"UTF-8");
	  }

	   data=null;
	   is.close();
	   is=null;

      try
       {
     Directory[x]="";

	 for(int i=1;i<str.length();i++)
	   {
       if(str.charAt(i)=='|')
         if(str.charAt(i+1)=='|')
              if(str.charAt(i+2)=='|')
		break;

		if(str.charAt(i)=='~')
		 {
             x++;
             Directory[x]="";
         }

		else
		 {
           Directory[x]=Directory[x]+str.charAt(i);
          }
		 }

		}catch(Exception ae)
		 {
	System.out.println("1 "+ae);
		 }

	  }catch (IOException e)
	   {
	e.printStackTrace();
        System.out.println(e);
	   }



    // Index of the last entry read, not the entry count: Translate checks entries 0 to it, so the
    // text after the final '~' is checked too. Three entries with two '~' give 2.
    directoryLength=(byte)x;

     }









  /**
   * Linear search of entries 0 to directoryLength for one whose text before the first '*' equals
   * inputText exactly; the text after that '*' is returned. Example: the entry "Quit*Beenden"
   * makes Translate("Quit") return "Beenden". With no match the result is the empty string, so a
   * missing key draws nothing. An exception during the search, such as an entry without '*', also
   * ends in the empty string. Every label on every repaint goes through this search.
   */
  public String Translate(String inputText)
    {
      try

      {
       // entries have the form "key*translation"
       for(int x=0;x<=directoryLength;x++)
        {
            if(inputText.equals(Directory[x].substring(0,Directory[x].indexOf('*'))))
             return Directory[x].substring(Directory[x].indexOf('*')+1,Directory[x].length());
     }

    }catch(Exception ne){ System.out.println("herer");}
  return "";
  }



}
//end of class
