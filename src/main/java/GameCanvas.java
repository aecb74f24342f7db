import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * This is the main Canvas class which calls all other state
 * to be loaded and rendered.
 *
 */
public class GameCanvas extends Canvas {

	int page = -1;
	/**
	 * Contains the type of page to be opened.
	 */

	private Command cmdExit,cmdClear;
	/**
	 * Global Commands required for this game
	 */
	
	protected int fireKey, leftKey, rightKey, upKey, downKey;
	protected int gameAKey, gameBKey, gameCKey, gameDKey;
	protected int Key1, Key2, Key3, Key4, Key5, Key6, Key7, Key8, Key9, Key0, KeyP, KeyS;
	/**
	 * These are the application wide keys
	 */
	
	int WIDTH, HEIGHT;
	/**
	 * values for width and height. These values are fetched from the canvas.
	 * ie: device screen.
	 */

	Image offscreen;
	
	startScreens strtScr;
	/**
	 * See{@link startScreens}
	 */
	Game game;
	/**
	 * See {@link Game}
	 */
	
	Illuminator midlet;
	/**
	 * See {@link Illuminator}
	 */

	int keyHeld=0;					//1 from a key press to its release: stops key auto-repeat
	
	int loadCtr=0;					//Loads the game at the begining step at a time.
	int totalgameData = 11;					//Total number of graphic loads
	int timeCtr=0;
	int totalscore = 0;
	GameCanvas Gc;

	String cheat = "";
	/**
	 * Constructor of this class.
	 */
	public GameCanvas(Illuminator midlet) {

		this.midlet = midlet;
		
		WIDTH = getWidth();
		HEIGHT = getHeight();
		
		try {
			//These keys depend on device manufacturer.
			fireKey = getKeyCode(Canvas.FIRE);
			leftKey = getKeyCode(Canvas.LEFT);
			rightKey = getKeyCode(Canvas.RIGHT);
			upKey = getKeyCode(Canvas.UP);
			downKey = getKeyCode(Canvas.DOWN);
			

			Key1 = Canvas.KEY_NUM1;
			Key2 = Canvas.KEY_NUM2;
			Key3 = Canvas.KEY_NUM3;
			Key4 = Canvas.KEY_NUM4;
			Key5 = Canvas.KEY_NUM5;
			Key6 = Canvas.KEY_NUM6;
			Key7 = Canvas.KEY_NUM7;
			Key8 = Canvas.KEY_NUM8;
			Key9 = Canvas.KEY_NUM9;
			Key0 = Canvas.KEY_NUM0;
			KeyP = Canvas.KEY_POUND;
			KeyS = Canvas.KEY_STAR;
            
			
		} catch (Exception e) {
			System.out.println(e);
		}
		strtScr=new startScreens(this);
		game=new Game(this);
		try {
			getKeys();
		} catch (Exception e) {
			System.out.println("getKeys "+e);
		}
		Gc=this;
		
	 if(!isDoubleBuffered()) offscreen=Image.createImage(WIDTH,HEIGHT);
	}
	
	 
	public String getDescription(int keyCode) {
		//Key codes can be negative on some devices.
		try{
		// Both the raw game-action constant and the device key code are tested because key codes
		// differ by device; the absolute value is used only in the fallback text, so -7 reads
		// "Special Key 7".
		if (keyCode == LEFT || keyCode == getKeyCode(LEFT)) {
			return "Left";
	    }
		if (keyCode == RIGHT || keyCode == getKeyCode(RIGHT)) {
			return "Right";
	    }
		if (keyCode == UP || keyCode == getKeyCode(UP)) {
			return "Up";
	    }
		if (keyCode == DOWN || keyCode == getKeyCode(DOWN)) {
			return "Down";
	    }
		if (keyCode == FIRE || keyCode == getKeyCode(FIRE)) {
			return "Fire";
	    }
	    if (keyCode == KEY_NUM1) {
	        return "1";
	    }
	    if (keyCode == KEY_NUM2) {
	        return "2";
	    }
	    if (keyCode == KEY_NUM3) {
	        return "3";
	    }
	    if (keyCode == KEY_NUM4) {
	        return "4";
	    }
	    if (keyCode == KEY_NUM5) {
	        return "5";
	    }
	    if (keyCode == KEY_NUM6) {
	        return "6";
	    }
	    if (keyCode == KEY_NUM7) {
	        return "7";
	    }
	    if (keyCode == KEY_NUM8) {
	        return "8";
	    }
	    if (keyCode == KEY_NUM9) {
	        return "9";
	    }
	    if (keyCode == KEY_POUND) {
	        return "#";
	    }
	    if (keyCode == KEY_STAR) {
	        return "*";
	    }
	    // Zero is always reported as unassigned because keyPressed uses it (KEY_NUM0 on page 10) to
	    // pause, and the key-setup step never stores it.
	    if (keyCode == KEY_NUM0) {
	    	return "Unassigned";
	    }
	    if (keyCode == 0) {
	        return "Unassigned";
	    }
	    
	    return "Special Key "+Math.abs(keyCode);
		}catch(Exception e){System.out.println("getDescription "+e);return "[ "+keyCode+" ]";}
	}
	
	int keyUp,keyDown,keyRight,keyLeft;
	int keyClock,keyAClock,keySelect,keyBattery,keyWire;
	/**
	 * Fields holding the user assigned keys.
	 */

	/**
	 * Reads the user assigned keys from keySettings into the key fields
	 * used throughout this game.
	 */
	public void getKeys(){
		keyUp=keySettings.getSettings("keyUp");
		keyDown=keySettings.getSettings("keyDown");
		keyLeft=keySettings.getSettings("keyLeft");
		keyRight=keySettings.getSettings("keyRight");
		keyClock=keySettings.getSettings("keyClock");
		keyAClock=keySettings.getSettings("keyAClock");
		keySelect=keySettings.getSettings("keySelect");
		keyBattery=keySettings.getSettings("keyBattery");
		keyWire=keySettings.getSettings("keyWire");
	}

	/**
	 * Stores the current key fields through keySettings.
	 */
	public void setKeys(){
		keySettings.setKeySettings("keyUp",keyUp);
		keySettings.setKeySettings("keyDown",keyDown);
		keySettings.setKeySettings("keyRight",keyRight);
		keySettings.setKeySettings("keyLeft",keyLeft);
		keySettings.setKeySettings("keyClock",keyClock);
		keySettings.setKeySettings("keyAClock",keyAClock);
		keySettings.setKeySettings("keySelect",keySelect);
		keySettings.setKeySettings("keyBattery",keyBattery);
		keySettings.setKeySettings("keyWire",keyWire);
	}
							
	/**
	 * Loads the images depending on the loadCtr value.
	 * This method loads 1 step at a time and returns to the other methods with incremented
	 * value for loadCtr.
	 * 
	 * Depending on the value returned by loadCtr paint() method repeetedly calls this method until
	 * the value<br/>"totalgameData" is reached
	 * 
	 * 
	 */
	public void loadGamedata() {

		try {
			
			// Each paint call on page -1 runs exactly one branch, so the loader screen is redrawn
			// between loads. Raising the number of steps needs totalgameData raised to match, or
			// page 0 starts with images still null.
			if(loadCtr==0){
				strtScr.Title=Image.createImage("/title.png");
				loadCtr++;
			}
			else if(loadCtr==1){
				strtScr.TitleSm=Image.createImage("/title_small.png");
				strtScr.keyB=Image.createImage("/key.png");
				loadCtr++;
			}
			else if(loadCtr==2){
				game.bg=Image.createImage("/bg.png");
				loadCtr++;
			}
			else if(loadCtr==3){
				game.glow=Image.createImage("/glow.png");
				loadCtr++;
			}
			else if(loadCtr==4){
				game.fuse=Image.createImage("/fuse.png");
				loadCtr++;
			}
			else if(loadCtr==5){
				for (short i = 0; i < 10; i++) {
				game.digits[i] = Image.createImage("/" + i + ".png");
				}
				loadCtr++;
			}
			else if(loadCtr==6){				
				game.gameOver=Image.createImage("/gameover_01.png");
				loadCtr++;
			}
			else if(loadCtr==7){				
				game.levelOver=Image.createImage("/levelover_01.png");
				loadCtr++;
			}
			else if(loadCtr==8){				
				game.level=Image.createImage("/l.png");
				loadCtr++;
			}
			else if(loadCtr==9){				
				game.life=Image.createImage("/plus.png");
				loadCtr++;
			}
			else if(loadCtr==10){
				for (int i = 0; i < 4; i++) {
				game.wireImages[i] = Image.createImage("/a" + (i+1) + ".png");
				}
				loadCtr++;
			}
			// Once loadCtr reaches totalgameData (11 steps, 0 to 10), the canvas moves to the
			// splash page. A failed load leaves loadCtr unchanged, so that step is retried on the
			// next paint.
			if (loadCtr >= totalgameData) { page = 0; }
		}
		catch (IOException exe) {
			System.out.println(exe+"  "+loadCtr);
		} catch (Exception e) {
			System.out.println("here"+e);
			}
	}

	/**
	 * Draws the current page.
	 */
	public void paint(Graphics g) {
		
		//Off Screen Buffering to the width and height of the Canvas
		Graphics myg = g;
		// Drawing goes to the offscreen image only when the device lacks double buffering; the
		// image is then copied to the real Graphics at the end of paint.
		if(offscreen!=null)g=offscreen.getGraphics();
			
		switch (page) {
		case -1:
			loadGamedata();
			strtScr.showLoader(g);

			if(cheat.equals("1234")){
			}
			
			break;
		
		case 0:	//Splash Screen
		if(strtScr.dblogo==null){
			page=1;
			game.gameEffects("bg");
			break;
		}
			
			// The splash page lasts for 16 paint calls, counted by timeCtr, before the title page
			// is shown.
			timeCtr++;
			if (timeCtr >15) {
				page = 1;
				
				game.gameEffects("bg");
				break;
			}
			strtScr.showSplashScr(g);
			
			break;

		case 1:
			strtScr.showTitle(g); // Show Title Page
			break;

		case 2:
			
			strtScr.showMenu(g);
			
			break;
		case 3:
			strtScr.showHelp(g);
			break;

		case 4:
			strtScr.showCredits(g);
			break;

		case 5:
			strtScr.showTopScores(g);
			
			break;
			
		case 6:
			strtScr.showCredits(g);
			break;

		case 7:	//Pause Game Screen
			
			strtScr.showPause(g);
			
			break;

		case 10: // This is the game loop
			if (game.GameOver) {
				
				// After game over, 20 more paint calls pass before the score check. A positive
				// score that GameScore accepts opens name entry on page 100; otherwise the top
				// scores on page 5 are shown.
				game.gameOverCtr++;
				if(game.gameOverCtr>=20){
					if(GameScore.compareScore(game.score) && game.score>0){
						
					page=100;
				}
					else page=5;
				
				}
				break;
			}
			game.Draw(g);
			break;
			
			
		case 150:
			strtScr.showNoSavedGame(g);
			break;
			
		case 15:
			strtScr.showGameOptionsMenu(g);
			break;
			
		case 17:
			strtScr.showSound(g);
			break;
		case 19:
			strtScr.showLang(g);
			break;
		case 100:
			strtScr.showKeyboard(g);
			break;
		case 200:
			strtScr.showKeySetup(g);
			break;
		}
		//Off Screen Buffering to the width and height of the Canvas
		if(g!=myg)myg.drawImage(offscreen,0,0,Graphics.TOP|Graphics.LEFT);
	}
	
	protected void keyPressed(final int keyCode) {
	/**
	 * @param keyCode represents the keyCode of the Key pressed.
		 */		
		
		 
	if(keyHeld==0){ //For Auto Key Repeat
			
			
		// The user-assigned gameplay keys are checked first and act only on page 10. The menu keys
		// below are checked separately, so one press can be handled by both groups.
		if (keyCode==keyLeft) {
			// move left
			if(page==10){
				game.moveDrill("left");
			}
		} else if (keyCode ==keyRight) {
			// move right
			if(page==10){
				game.moveDrill("right");
			}
		} else if (keyCode ==keyUp) {
			// move up
			if(page==10)game.moveDrill("up");
		} else if (keyCode ==keyDown) {
			// move down
			if(page==10)game.moveDrill("down");
		} else if (keyCode == keyAClock && page==10) {
		// rotate anti-clockwise
			game.rotateDrill("aclck");
		} else if (keyCode == keyClock && page==10) {
		// rotate clockwise
			game.rotateDrill("clck");
		} else if (keyCode == keyBattery && page==10) {
			if(game.batterylife>0)game.battery=true;
		} else if (keyCode == keyWire && page==10) {
			if(game.wirelife>0){
				game.wireDir=0;
				game.wire=true;
			}
			
		}
		else if(keyCode==keySelect && page==10){
			if(game.GameStart && !game.GameOver){
				if(game.fillUpBoard()){
					game.currentDrill=null;
					game.brkTimer = 120;
				}
			}
			// Confirming a finished level adds a life, adds the level score to the running total
			// and moves to the next level; after level 30 the game ends. A level finished on the
			// frame its points ran out leaves the game over.
			if(game.LevelOver && !game.GameOver){
				game.totlife ++;
				totalscore += game.lvlscore;
				game.lvlctr++;
				game.resetGame();
				if(game.lvlctr>30){
					game.GameOver = true;
				}
			}
		}
		
		//details about the keys supported at menu
		if(keyCode == rightKey || keyCode == KEY_NUM6 || keyCode == -4){
			//Right Key pressed
				switch(page){
				
				case 100:
					KeyBoard.press("right");
					break;
					
				}
			}
		else if(keyCode == leftKey || keyCode == KEY_NUM4 || keyCode == -3){
			//Left Key pressed
			
			switch(page){			
			case 100:
				KeyBoard.press("left");
				break;			
			}
		}
		else if(keyCode == upKey || keyCode == KEY_NUM2 || keyCode == -1){
			//Up Key pressed.
			
			switch(page){
			case 100:
				KeyBoard.press("up");
				break;
			case 200:
				// On key setup, only the real up key moves the selection, so digit '2' can still
				// be captured as a binding. While a capture is pending (waitforAssign != 0),
				// moving is blocked.
				if(keyCode  == upKey || keyCode  == -1){
					if(waitforAssign != 0){
						break;
					}
					if(strtScr.selRectPos>0){
						if(strtScr.selRectPos==9){
							strtScr.showMessage=false;
							}
						// Rows 0 to 9 wrap around. count is a scroll offset that falls below zero
						// once the selection passes row 5; wrapping up to row 9 sets it to -(9-5)
						// = -4.
						if(strtScr.count<0)strtScr.count++;
						strtScr.selRectPos--;
					}else {
						strtScr.selRectPos = 9;
						strtScr.scrlY = 53;
						strtScr.count = -(strtScr.selRectPos-5);
					}
				}
				break;
			case 3:
			case 4:
				strtScr.scrlY +=8;
				// Scrolling up stops at scrlY 53, the starting offset that the fire handlers also
				// restore. Scrolling down has no lower limit here.
				if(strtScr.scrlY>=53)strtScr.scrlY=53;
				break;
				
			case 5:
				strtScr.scrlY +=8;
				if(strtScr.scrlY>=53)strtScr.scrlY=53;
				break;
				
			case 7:	//Pause Screen
				if(strtScr.selRectPos>0)strtScr.selRectPos--;
				else strtScr.selRectPos=3;
				break;
				
			case 2:
				if(strtScr.selRectPos>0)strtScr.selRectPos--;
				else strtScr.selRectPos=6;
				break;
				
			case 15:
				if(strtScr.selRectPos>0)strtScr.selRectPos--;
				else strtScr.selRectPos=3;
				
				break;
				
			case 17:
				if(strtScr.selRectPos>0)strtScr.selRectPos--;
				else strtScr.selRectPos=1;
				
				break;
			case 19:
				if(strtScr.selRectPos>0)strtScr.selRectPos--;
				else strtScr.selRectPos=strtScr.numLangs-1;
				
				break;
				
			default:
				break;
			}
		}
		else if(keyCode == downKey || keyCode == KEY_NUM8 || keyCode == -2){
			switch(page){
			case 100:
				KeyBoard.press("down");
				break;
			case 200:
				if(keyCode == downKey || keyCode == -2){
					if(waitforAssign != 0){
						break;
					}
					if(strtScr.selRectPos<9){
						strtScr.selRectPos++;
						if(strtScr.selRectPos>5)strtScr.count --;
						if(strtScr.selRectPos==9)strtScr.showMessage=false;
					}else {
						strtScr.selRectPos=0;
						strtScr.scrlY = 53;
						strtScr.count = 0;
						strtScr.showMessage = false;
					}
				}
				break;
			case 3:
			case 4:
				strtScr.scrlY -= 8;
				break;
				
			case 5:
				strtScr.scrlY -= 8;
				break;
				
			case 7:
				if(strtScr.selRectPos<3)strtScr.selRectPos++;
				else strtScr.selRectPos=0;
				break;
				
			case 2:
				if(strtScr.selRectPos<6)strtScr.selRectPos++;
				else strtScr.selRectPos=0;
				break;
				
			case 15:
				if(strtScr.selRectPos<3)strtScr.selRectPos++;
				else strtScr.selRectPos=0;
				
				break;
			case 17:
				if(strtScr.selRectPos<1)strtScr.selRectPos++;
				else strtScr.selRectPos=0;
				
				break;
			case 19:
				if(strtScr.selRectPos<strtScr.numLangs-1)strtScr.selRectPos++;
				else strtScr.selRectPos=0;
				
				break;
				
			default:
				break;
			}
		}
		else if(keyCode == fireKey || keyCode == KEY_NUM5){
			//Fire/Center Key pressed
			
			switch(page){
			case 1:

				page = 2;
				break;
			case 2:
				switch(strtScr.selRectPos){
					case 0:try {
						strtScr.selRectPos=0;
						
						game.GameStart=true;
						game.restartGame();
						game.generateDrill();
						page=10;
					} catch (Exception e) {
						System.out.println("herer"+e);
					}
					break;
					
					case 1:
						// Continue returns to a paused game still in progress. Otherwise it loads
						// saved data, and missing or empty data opens the message page (150).
						if(game.GamePaused && !game.GameOver) {
							page=10;break;
						}
						String data="";
						try {
							data = SaveGame.getGameData();
							System.out.println(data);
						} catch (Exception e) {
							System.out.println("*"+data+"*");
							page=150;
							System.out.println(e);
						}
						if(data==null||data.equals("")){
							page=150;
						}else{
							game.restartGame(data);
							page=10;
							break;
						}
						break;
						
					case 6:
							midlet.exitMIDlet();
							break;
						
					case 2:
							strtScr.helpTextarr=null;strtScr.scrlY=53;strtScr.selRectPos=0;page=3;break;

							case 3:
							strtScr.selRectPos=0;
							page=5;
							break;
						
							case 5:
							strtScr.aboutTextarr=null;strtScr.scrlY=53;strtScr.selRectPos=0;page=4;
							break;
					case 4:
							strtScr.selRectPos=0;
							page=15;
							break;
				}
				
				break;
				
			case 3:
				
				strtScr.scrlY = 53;
				page=2;
				break;
			
			case 4:
				
				strtScr.scrlY = 53;
				page=2;
				
				break;
			
			case 5:
				KeyBoard.name = "";
				KeyBoard.posX=14;
				KeyBoard.posY=68;
				strtScr.scrlY = 53;
				page=2;
				
				
				
				break;
			
			case 6:
				page = 2;
				break;
				
			case 7:
				if(strtScr.selRectPos==0)
				{	 strtScr.selRectPos=0;page = 10; }
				else if(strtScr.selRectPos==1){strtScr.selRectPos=0;page = 2;}
				else if(strtScr.selRectPos==2){
					// Saved data has the format level*score:lives, for example "3*1200:2". This is
					// the string that restartGame(data) receives on continue.
					SaveGame.saveGame(""+game.lvlctr+"*"+game.score+":"+game.totlife);
					midlet.exitMIDlet();
				}
				else if(strtScr.selRectPos==3){midlet.exitMIDlet();}
				
				
				
				break;
				
				case 15:
					if(strtScr.selRectPos == 0){ strtScr.selRectPos=0;page=17;}
					else if(strtScr.selRectPos == 1){ strtScr.selRectPos=0;page=19;}
					else if(strtScr.selRectPos == 2){ strtScr.selRectPos=0;strtScr.count = 0;page=200;}
					else if(strtScr.selRectPos == 3){ strtScr.selRectPos=0;page=2;}
				
				
				
					break;
				case 17:
					if(strtScr.selRectPos == 0){ game.isSoundOn = true;strtScr.selRectPos=0;page=15;}
					else if(strtScr.selRectPos == 1){ game.isSoundOn = false;strtScr.selRectPos=0;page=15;}
					break;
				
				case 19:
					String langStr=strtScr.LangLabel[strtScr.selRectPos];
					// Each language label holds a display part and a code separated by the first
					// comma; the part after it becomes the language code, for example "English,en"
					// gives "en".
					strtScr.lang=langStr.substring(langStr.indexOf(',')+1,langStr.length());
					strtScr.readDirectory();
					page=15;
					break;

				case 100:
					if(game.score>0){
						if(KeyBoard.press("select")){
							
							GameScore.setHighScore(game.score,KeyBoard.name);
							page=5;
						}
					}else page = 5;
				break;
			
				case 150:
					page=2;
				break;
				
				case 200:
					switch(strtScr.selRectPos){
					// Row 9 is the finish row. While any binding is still zero (checkKey), the
					// user stays on setup and a message is shown; otherwise the user returns to
					// the options menu. Any other row starts a capture by raising waitforAssign to
					// 1.
					case 9:if(waitforAssign != 1){if(checkKey()){strtScr.showMessage=true;
					page=200;
					}
					else{
						page = 15;
						strtScr.selRectPos=0;
					}}
					break;
					default:waitforAssign++;strtScr.showMessage = true;break;

					}
				break;
				
				default:
			}
		}
		else if(keyCode == KEY_NUM0 && page==10){
			//Pause the game
			game.GamePaused = true;
			page = 7;
		}
		
		// Keys 1 to 4 pressed during loading are appended to cheat; paint checks for "1234" but
		// takes no action.
		if(page== -1 && keyCode >= KEY_NUM1 && keyCode <= KEY_NUM4){
			switch(keyCode){
			case KEY_NUM1:
				cheat += "1";
				break;
			case KEY_NUM2:
				cheat += "2";
				break;
			case KEY_NUM3:
				cheat += "3";
				break;
			case KEY_NUM4:
				cheat += "4";
				break;
			}
		}
		
	if(page==200 && waitforAssign > 0){
		// The fire press that opened the capture arrives with waitforAssign at 1 and only moves it
		// to 2, so the next key becomes the binding. Code 0 and KEY_NUM0 are refused because KEY_NUM0
		// pauses the game.
		if(waitforAssign == 1 && (keyCode == fireKey || keyCode == KEY_NUM5)){waitforAssign++;}
		else if(keyCode == 0){}
		else if(keyCode == KEY_NUM0){}else{
			switch(strtScr.selRectPos){
			case 0:
				keySettings.setKeySettings("keyLeft", keyCode);
				keyLeft=keyCode;
				break;
				
			case 1:
				keySettings.setKeySettings("keyRight", keyCode);
				keyRight=keyCode;
				break;
				
			case 2:
				keySettings.setKeySettings("keyUp", keyCode);
				keyUp=keyCode;
				break;
			case 3:
				keySettings.setKeySettings("keyDown", keyCode);
				keyDown=keyCode;
				break;
			case 4:
				keySettings.setKeySettings("keyClock", keyCode);
				keyClock=keyCode;
				break;
			case 5:
				keySettings.setKeySettings("keyAClock", keyCode);
				keyAClock=keyCode;
				break;
			case 6:
				keySettings.setKeySettings("keySelect", keyCode);
				keySelect=keyCode;
				break;
			case 7:
				keySettings.setKeySettings("keyBattery", keyCode);
				keyBattery=keyCode;
				break;
			case 8:
				keySettings.setKeySettings("keyWire", keyCode);
				keyWire=keyCode;
				break;
			}				
			// The new binding is applied on release: keyReleased clears the capture state and
			// reloads all keys from keySettings.
			assignKey = true;
		}

	}
		
		keyHeld = 1;
		}
	}

	public boolean checkKey() {
		// Entries 1 to 9 of keySettings.keyCodes are checked; true means at least one binding is
		// still zero, so setup cannot be left.
		for(int i = 1; i<10;i++){
		if(keySettings.keyCodes[i] == 0){
			
			return true;
		}
		}
		return false;
	}

	boolean assignKey=false;
	boolean keyAssign=false;
	/** This checks if a key has been pressed by a user*/

	byte waitforAssign = 0;
	//To detect a key is no more pressed
	protected void keyReleased(int keyCode) {
		if(keyHeld==1)keyHeld=0;
	
		if (assignKey) {
			waitforAssign=0;
			strtScr.showMessage=false;
			getKeys();
			assignKey = false;
		}

		
	}

	public void hideNotify(){
		try{
			// Pausing a started game when the canvas is hidden (for example by a call) means the
			// menu's continue option can resume it.
			if(game.GameStart)game.GamePaused =true;

		}catch(Exception e){System.out.println("hideNotify" + e);}
	}

}
