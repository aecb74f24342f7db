/*
 * Runs a board puzzle on a 9x9 array whose active top-left square of maxbricks cells per side
 * holds 1 or 2; drills toggle covered cells between the two, and the level is won when every
 * active cell holds 1. Draw is the per-frame driver: it counts down the drill timer and applies
 * the drill when it runs out, at the cost of a life. It also ages a placed battery, moves the
 * drill queue forward, draws board, cursor and panel, drains lvlscore and calls checkBoard. Input
 * code moves and turns the drill through cR/cC and wireDir, then applies it with fillUpBoard. A
 * reset or restart must run before Draw, since only those fill maxbricks, gridX/gridY and Board.
 */
import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * This class models the game logic. It keeps the state of every field of the
 * board, maps the fields onto screen positions and draws them, together with
 * the current drill and the side panel, onto the graphics passed to Draw. It
 * also keeps track of the timer and the life count of the game.
 */
class Game {

	/**
	 * Fixed at 120x140 by the constructor; Draw paints its background over the top HEIGHT-10 rows.
	 */
	private int WIDTH;
	private int HEIGHT;

	int selRectPos;

	GameCanvas Gc;

	/**
	 * None of the images is loaded in this class, so they must be assigned before Draw or
	 * DrawPanel runs. glow is drawn for a cell holding 1, fuse for a cell holding 2.
	 */
	Image bg;
	Image glow;
	Image fuse;

	/**
	 * Indexed by wireDir, so it needs an image for each of the four directions.
	 */
	Image wireImages[] = new Image[4];

	Image gameOver;
	Image levelOver;

	/**
	 * Indexed by digit value in drawNumber.
	 */
	Image digits[] = new Image[10];
	Image life;
	Image level;
	int rotation=0;

	boolean GameStart = false;
	boolean GameOver = false;
	boolean GamePaused = false;
	boolean LevelOver = false;

	private Random random; // random number generator

	// store the Drill position on the screen
	int gridX[][] = new int[9][9];
	int gridY[][] = new int[9][9];

	/**
	 * Cell values: 0 is empty and never toggled or drawn, 1 is drawn with glow, 2 is drawn with
	 * fuse.
	 */
	int Board[][] = new int[9][9];

	/**
	 * cR/cC is the board cell under the centre of the drill's 3x3 grid. It normally stays within
	 * 1..maxbricks-2, and reaches 0 or maxbricks-1 only when the drill's edge row or column on
	 * that side is empty.
	 */
	int cR = 5;
	int cC = 5; // current row and column in the grid of the droppable slot

	/**
	 * Three-slot queue: Draw promotes nextDrill1 to current and nextDrill2 to nextDrill1 whenever
	 * the current slot is empty.
	 */
	Drill currentDrill = null;
	Drill nextDrill1 = null;
	Drill nextDrill2 = null;

	String temp = "";

	boolean isSoundOn;
	boolean isVibratorOn;

	short lvlctr = 1; // the level counter (the level the player is in)

	short brkTimer = 120; // time left for the current drill before it is
							// applied automatically

	short batteryTimer = 0;

	/**
	 * The initializer sees lvlctr as 1, giving 250; every reset method recomputes it for the level
	 * in play.
	 */
	int lvlscore = 200 + 50 * lvlctr; // points left for the current level,
										// counts down while playing
	short lvlscoreCtr = 0;

	int maxbricks; // side length of the grid, at most 9

	short totlife = 5; // lives left for the player

	short score = 0; // user score

	int shape = 1;

	// Battery
	boolean battery = false;

	byte batterylife = 4;

	byte wirelife = 4;
    /**
     * Direction of the wire drill, 0 up, 1 right, 2 down, 3 left; it also indexes wireImages.
     */
    byte wireDir=0;
	// var for the wire
	boolean wire = false;
	boolean trick = false;

	byte gameOverCtr = 0; // frames the game over banner has been shown

	/**
	 * chance counts how often checkBoard has granted clearChance (at most 15 per level), and
	 * generateDrill uses up clearChance with the next drill it makes.
	 */
	byte chance = 0;
	boolean clearChance = false;

	// for the battery
	int batteryR;
	int batteryC;

	// CTOR
	// ////////////////////////////////////////////////////////////////

	public Game(GameCanvas gc) {
		Gc = gc;
		WIDTH = 120;
		HEIGHT = 140;
		random = new Random();

	}

	// Methods
	// /////////////////////
	public Drill generateDrill() {
		// The unsigned shift makes the value non-negative, so the remainder gives 0..99 and p
		// falls in 1..100.
		int p = (random.nextInt() >>> 1) % 100 + 1;
		// The drill made here is queued, but this call happens just as Draw promotes the queued
		// drill, so the newly current drill starts at cell (2,2).
		cR = 2;
		cC = 2;
		int x;

		// On levels 1..10, when the board is nearly full and the grant count is odd (chance 1, 3,
		// 5...), the drill is one of shapes 1..3. An even count falls through to the weighted
		// pick.
		if (clearChance && (chance % 2 == 1) && lvlctr <= 10) {
			x = (random.nextInt() >>> 1) % 3 + 1;
			clearChance = false;
		} else {
			// Weighted pick: p 1..39 gives shape 7, 8 or 9; 40..69 gives 4 or 5; 70..89 gives 1,
			// 2, 3 or 6; 90..100 gives shape 10.
			if (p < 40)
			{
				x = (random.nextInt() >>> 1) % 3 + 1;
				switch (x) {
				case 1:
					x = 7;
					break;
				case 2:
					x = 8;
					break;
				case 3:
					x = 9;
					break;
				}
			}

			else if (p >= 40 && p < 70)
			{
				x = (random.nextInt() >>> 1) % 2 + 1;
				switch (x) {
				case 1:
					x = 4;
					break;
				case 2:
					x = 5;
					break;
				}
			}

			else if (p >= 70 && p < 90)
			{
				x = (random.nextInt() >>> 1) % 4 + 1;
				switch (x) {
				case 1:
					x = 1;
					break;
				case 2:
					x = 2;
					break;
				case 3:
					x = 3;
					break;
				case 4:
					x = 6;
					break;
				}
			}
			else if(p>=90)
			{
				x=10;
			}
			else
			{
				x = (random.nextInt() >>> 1) % 3 + 1;
				switch (x) {
				case 1:
					x = 7;
					break;
				case 2:
					x = 8;
					break;
				case 3:
					x = 9;
					break;
				}

			}

			clearChance = false;
		}

		return new Drill(x);
	}

	public void moveDrill(String dir) {
		if (currentDrill == null) return; // the next drill comes with the next frame

		// Only "right", "left", "up" and "down" move the cursor; any other string leaves it
		// unchanged.
		if (dir.equals("right")) {
			cC++;
			// Clamp on the right edge. On a 5-board, a move from cC 3 gives 4; it stays there only
			// if the drill's right column value[*][2] is empty, and otherwise falls back to 3, so
			// no filled drill cell hangs off the board.
			if (cC > maxbricks - 2) {
				int empty = 0;
				for (int i = 0; i < 3; i++) {
					if (currentDrill.value[i][2] == 0)
						empty++;
				}

				if (empty == 3) {
					cC = maxbricks - 1;
				} else {
					cC = maxbricks - 2;
				}
			}

		}

		else if (dir.equals("left")) {
			cC--;
			// Same rule on the left: the centre reaches column 0 only when the drill's left column
			// is empty.
			if (cC < 1) {
				int empty = 0;
				for (int i = 0; i < 3; i++) {
					if (currentDrill.value[i][0] == 0)
						empty++;
				}

				if (empty == 3) {
					cC = 0;
				} else {
					cC = 1;
				}
			}
		}

		else if (dir.equals("up")) {
			// Same rule upward, tested on the drill's top row.
			cR--;
			if (cR < 1) {
				int empty = 0;
				for (int i = 0; i < 3; i++) {
					if (currentDrill.value[0][i] == 0)
						empty++;
				}

				if (empty == 3) {
					cR = 0;
				} else {
					cR = 1;
				}
			}
		}

		else if (dir.equals("down")) {
			// Same rule downward, tested on the drill's bottom row.
			cR++;
			if (cR > maxbricks - 2) {
				int empty = 0;
				for (int i = 0; i < 3; i++) {
					if (currentDrill.value[2][i] == 0)
						empty++;
				}

				if (empty == 3) {
					cR = maxbricks - 1;
				} else {
					cR = maxbricks - 2;
				}
			}
		}
	}

	/**
	 * Shape 51 has no cells to turn, so only its direction wireDir cycles through 0..3 (up, right,
	 * down, left), which fillUpBoard sweeps by and drawWire shows. Other shapes rotate their value
	 * grid.
	 */
	public void rotateDrill(String dir) {
		if (currentDrill == null) return;
		if (dir.equals("clck")) {
			if (currentDrill.shape == 51) //wire 
			{
				if (wireDir != 3) {
					wireDir++;
				} else
					wireDir = 0;
			}
			else
				currentDrill.rotateClock();

		}

		else if (dir.equals("aclck")) {
			if (currentDrill.shape == 51) //for wire 
			{
				if (wireDir != 0) {
					wireDir--;
				} else
					wireDir = 3;
			}
			else
				currentDrill.rotateAntiClock();
		}

		// Rotation can move filled cells onto an edge that was empty. For example, a centre at
		// column 4 on a 5-board is pulled back to 3 if its right column is now filled, so all four
		// edge clamps from moveDrill run again.
		if (cR > maxbricks - 2) {
			int empty = 0;
			for (int i = 0; i < 3; i++) {
				if (currentDrill.value[2][i] == 0)
					empty++;
			}

			if (empty == 3) {
				cR = maxbricks - 1;
			} else {
				cR = maxbricks - 2;
			}
		}
		if (cC > maxbricks - 2) {
			int empty = 0;
			for (int i = 0; i < 3; i++) {
				if (currentDrill.value[i][2] == 0)
					empty++;
			}

			if (empty == 3) {
				cC = maxbricks - 1;
			} else {
				cC = maxbricks - 2;
			}
		}
		if (cC < 1) {
			int empty = 0;
			for (int i = 0; i < 3; i++) {
				if (currentDrill.value[i][0] == 0)
					empty++;
			}

			if (empty == 3) {
				cC = 0;
			} else {
				cC = 1;
			}
		}
		if (cR < 1) {
			int empty = 0;
			for (int i = 0; i < 3; i++) {
				if (currentDrill.value[0][i] == 0)
					empty++;
			}

			if (empty == 3) {
				cR = 0;
			} else {
				cR = 1;
			}
		}
	}

	/**
	 * Applies the current drill at cR/cC. Each covered cell swaps between 1 and 2; cells holding 0
	 * stay as they are. It returns true on every path but one: with no drill, as between a
	 * drill's use and the next frame, it does nothing and returns false.
	 */
	public boolean fillUpBoard() // it will add the drill to the board
	{
		if (currentDrill == null) return false;
		
		// Placing a battery only fixes its cell and starts batteryTimer; the neighbours flip
		// later, in flipSurround, when Draw's count reaches 150.
		if (currentDrill.shape == 50) {
        
			batteryTimer++;
			batteryC = cC;
			batteryR = cR;
			battery = false;

		} 

		else if(currentDrill.shape==51)
		{
			// The wire toggles every cell from its own cell to the board edge in its direction,
			// its own cell included. For example, wireDir 1 at row 2, column 1 on a 5-board
			// toggles columns 1..4 of row 2.
			switch(wireDir)
			{
				case 0:
					for(int m=cR;m>=0;m--)
					{
						if (Board[m][cC] == 1) {
							Board[m][cC] = 2;
						} else if (Board[m][cC] == 2) {
							Board[m][cC] = 1;
						}	
					}
					break;
					
				case 1:
					for(int n=cC;n<maxbricks;n++)
					{
						if (Board[cR][n] == 1) {
							Board[cR][n] = 2;
						} else if (Board[cR][n] == 2) {
							Board[cR][n] = 1;
						}	
					}
					
					break;
					
				case 2:
					for(int m=cR;m<maxbricks;m++)
					{
						if (Board[m][cC] == 1) {
							Board[m][cC] = 2;
						} else if (Board[m][cC] == 2) {
							Board[m][cC] = 1;
						}	
					}
					break;
				
				case 3:
					
					for(int n=cC;n>=0;n--)
					{
						if (Board[cR][n] == 1) {
							Board[cR][n] = 2;
						} else if (Board[cR][n] == 2) {
							Board[cR][n] = 1;
						}	
					}
					
					break;
			}
			
			// Clearing the flag lets Draw return to the queued drills once the current slot is
			// emptied.
			wire = false;
			
		}
		
		else {
			for (int i = 0; i < 3; i++) {
				for (int j = 0; j < 3; j++) {
					// Drill cell (i,j) lies over board cell (cR+i-1, cC+j-1), so value[1][1] sits
					// on the cursor. Offsets outside 0..8 are skipped, and empty cells outside the
					// active square stay 0.
					int r = cR + (i - 1);
					int c = cC + (j - 1);

					if (currentDrill.value[i][j] != 0 && r >= 0
							&& r <= 8 && c >= 0 && c <= 8) {
						if (Board[r][c] == 1) {
							Board[r][c] = 2;
						} else if (Board[r][c] == 2) {
							Board[r][c] = 1;
						}
					}
				}
			}

			gameEffects("flip");
			return true;

		}	
		return true;
	}

    
	/**
	 * Toggles the eight neighbours of the battery cell but not the cell itself, clipped to the
	 * active square.
	 */
	public void flipSurround() {

		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 3; j++) {
				try {
					int r = batteryR + (i - 1);
					int c = batteryC + (j - 1);
					if ((!(r == batteryR && c == batteryC)) && (r <= (maxbricks - 1)) && (c <= (maxbricks - 1)) && r >= 0 && c >= 0) {
						if (Board[r][c] == 1) {
							Board[r][c] = 2;
						} else if (Board[r][c] == 2) {
							Board[r][c] = 1;
						}
					}
				} catch (Exception e) {
					System.out.println("exception" + e);
				}
			}
		}

		gameEffects("flip");
	}

	public void checkBoard() {
		// tot becomes maxbricks squared, for example 25 on a 5-board.
		short tot = 0;
		short filledup = 0;
		for (int i = 0; i < maxbricks; i++) {
			for (int j = 0; j < maxbricks; j++) {
				if (Board[i][j] == 1)
					filledup++;
				tot++;
			}
		}

		// Win: score is set, not added to, as lvlscore plus 100 per level; 180 points left on
		// level 1 give 280.
		if (filledup == tot) {

			score = (short) (lvlscore + (lvlctr * 100));
			LevelOver = true;
			gameEffects("level");

		}

		else if (filledup > tot - 10 && chance < 15 && !clearChance) {
			clearChance = true;
			chance++;
		}

		// Running out of level points ends the game; this check runs even in a frame where the
		// level was won.
		if (lvlscore <= 0) {

			GameOver = true;
			gameEffects("level");

		}

	}

	// Do the drawing
	// //////////////////////////////
	public void Draw(Graphics g) {
		g.setColor(0, 0, 111);
		g.fillRect(0, 0, WIDTH, HEIGHT - 10);

		g.drawImage(bg, 0, 0, Graphics.TOP | Graphics.LEFT);

		try {

			// The drill timer runs only while the level is unfinished and a drill is current.
			if (!LevelOver && currentDrill != null) {

				// On timeout with lives left, the drill is forced onto the board, a life is spent
				// (5 becomes 4) and the timer is refilled. With no lives left, the game ends
				// instead.
				if (brkTimer == 0) {

					if (totlife == 0)
                    {
						GameOver = true;
                    }
					else {

						if (fillUpBoard()) {
							currentDrill = null;

							brkTimer = 120;

						}

						totlife--;
						gameEffects("life");

					}
				} 
				else if(currentDrill.shape!=51 && currentDrill.shape!=50 && brkTimer>0)
				{
					brkTimer--;
				}
			} 

		}

		catch (Exception e) {
			System.out.println("here 1" + e);
		}

		// display the pieces arranged on the board
		for (int i = 0; i < 9; i++) {
			for (int j = 0; j < 9; j++) {
				int x = gridX[i][j];
				int y = gridY[i][j];

				switch (Board[i][j]) {
				case 0:
					break;
				case 1:
					g.drawImage(glow, x, y, Graphics.TOP | Graphics.LEFT);
					break;
				case 2:
					g.drawImage(fuse, x, y, Graphics.TOP | Graphics.LEFT);
					break;

				} // end of switch
			}
		}

		// A placed battery charges one step per frame and flips its neighbours once the count
		// reaches 150, then stops.
		if (batteryTimer > 0) {
			batteryTimer++;
			if (batteryTimer >= 150) {
				batteryTimer = 0;
				flipSurround();
			} else {

				drawBattery(g);
			}

		}

		// At start all three slots are null, so filling takes three frames: two generated drills
		// move up the queue before the first reaches the current slot.
		if (currentDrill == null && !battery && !wire) {

			currentDrill = nextDrill1;
			nextDrill1 = nextDrill2;
			nextDrill2 = generateDrill();

		}

		// A pending battery or wire takes the empty current slot, ahead of the queued drills, and
		// starts at cell (2,2).
		if (currentDrill == null && battery) {
			cR = 2;
			cC = 2;
			currentDrill = new Drill(50);

		}
		if (currentDrill == null && wire) {
			cR = 2;
			cC = 2;
			currentDrill = new Drill(51);

		}

		if (currentDrill != null) {

			// The unplaced battery tracks the cursor, so its cell is copied every frame before
			// drawing.
			if (currentDrill.shape == 50) {
				batteryC = cC;
				batteryR = cR;
				drawBattery(g);

			} 
			else if (currentDrill.shape == 51) {
				drawWire(g);
				
			} 

			else {
				// A normal drill is shown as a pale 10x10 outline over each board cell it covers.
				for (int i = 0; i < 3; i++) {
					for (int j = 0; j < 3; j++) {
						int r = cR + (i - 1);
						int c = cC + (j - 1);

						if (currentDrill.value[i][j] != 0 && r >= 0
								&& r <= 8 && c >= 0 && c <= 8) {
							g.setColor(255, 255, 204);
							g.drawRect(gridX[r][c], gridY[r][c],
									10, 10);
						}
					}
				}
			}
		}

		// /////////////////////////////
        
		if(!LevelOver)
		{
			// lvlscoreCtr counts frames, so lvlscore drops by one every fifth frame. The 250
			// points of level 1 last 1250 frames.
			if(lvlscore>0)
			{
				lvlscoreCtr++;
				if(lvlscoreCtr%5==0)
				{
					lvlscore--;
					lvlscoreCtr = 0;
				}
			}
			
			// Evaluated after the frame's moves, so a win or loss shows in the same frame's panel.
			checkBoard();
		}
		// Now put out the panel with the next drill info
		DrawPanel(g);

	} // DRAW ENDS

	public void drawBattery(Graphics g) {

		g.setColor(255, 0, 0);
		g.fillRect(gridX[batteryR][batteryC], gridY[batteryR][batteryC], 10, 10);

		g.setColor(0, 255, 0);
		// The green bar grows from 0 to the cell's 10 px as batteryTimer rises from 0 to 150.
		g.fillRect(gridX[batteryR][batteryC], gridY[batteryR][batteryC], 10, 10 - ((10 * (150 - batteryTimer)) / 150));

		g.setColor(255, 255, 204);
		// Picks one of two spark shapes at random each frame, with even odds, so the spark
		// flickers.
		if ((random.nextInt() >>> 1) % 20 + 1 > 10) {
			g.drawLine(gridX[batteryR][batteryC] + 5, gridY[batteryR][batteryC],
					gridX[batteryR][batteryC] + 10,
					gridY[batteryR][batteryC] - 5);
			g.drawLine(gridX[batteryR][batteryC] + 5, gridY[batteryR][batteryC],
					gridX[batteryR][batteryC], gridY[batteryR][batteryC] - 5);
			g.drawLine(gridX[batteryR][batteryC] + 5, gridY[batteryR][batteryC],
					gridX[batteryR][batteryC] + 10,
					gridY[batteryR][batteryC] - 5);
		} else {
			g.drawLine(gridX[batteryR][batteryC] + 9,
					gridY[batteryR][batteryC] - 5,
					gridX[batteryR][batteryC] + 10,
					gridY[batteryR][batteryC] - 14);
			g.drawLine(gridX[batteryR][batteryC] + 9,
					gridY[batteryR][batteryC] - 5, gridX[batteryR][batteryC],
					gridY[batteryR][batteryC] - 14);
			g.drawLine(gridX[batteryR][batteryC] + 9,
					gridY[batteryR][batteryC] - 5,
					gridX[batteryR][batteryC] + 10,
					gridY[batteryR][batteryC] - 14);
		}

		int y = gridY[batteryR][batteryC];
		g.setColor(0, 0, 0);
		for (short i = 0; i < 5; i++) {

			g.drawLine(gridX[batteryR][batteryC], y, gridX[batteryR][batteryC]
					+ 10, y);

			y = y + 2;
		}

	}

	public void drawWire(Graphics g)
	{
		// A blue cell with the wire image for the current direction drawn on top.
		g.setColor(0, 0, 255);
		g.fillRect(gridX[cR][cC], gridY[cR][cC], 10, 10);
		
		g.setColor(0, 255, 0);
		g.drawImage(wireImages[wireDir], gridX[cR][cC], gridY[cR][cC], Graphics.TOP | Graphics.LEFT);
		
		
	}
	public void DrawPanel(Graphics g) {
		// Preview of the next two drills

		if (nextDrill1 != null) {
			// nextDrill1 is shown with 5 px squares starting at (7,108); nextDrill2, below, uses
			// smaller 4 px squares starting at (27,111).
			int x = 7;
			int y = 108;
			for (int i = 0; i < 3; i++) {
				for (int j = 0; j < 3; j++) {

					if (nextDrill1.value[i][j] != 0) {
						g.setColor(255, 255, 255);
						g.fillRect(x, y, 5, 5);
						g.setColor(0, 0, 0);
						g.drawRect(x, y, 5, 5);
					}
					x += 5;

				}
				x = 7;
				y += 5;
			}

		}
		if (nextDrill2 != null) {
			int x = 27;
			int y = 111;
			for (int i = 0; i < 3; i++) {
				for (int j = 0; j < 3; j++) {

					if (nextDrill2.value[i][j] != 0) {
						g.setColor(255, 255, 255);
						g.fillRect(x, y, 4, 4);
						g.setColor(0, 0, 0);
						g.drawRect(x, y, 4, 4);
					}
					x += 4;

				}
				x = 27;
				y += 4;
			}

		}

		// Panel display

		g.drawImage(level, 86, 116, Graphics.TOP | Graphics.LEFT);
		g.drawImage(life, 84, 106, Graphics.TOP | Graphics.LEFT);

		// Points left, score, level and lives, each drawn as digit images.
		drawNumber(g, "" + lvlscore, 55, 108);

		drawNumber(g, "" + score, 55, 118);

		drawNumber(g, "" + lvlctr, 96, 116);
		drawNumber(g, "" + totlife, 96, 106);

		// Timer bar: the yellow part starts (120-brkTimer)/5 px below the top of a 23 px red
		// column. brkTimer 120 gives offset 0 and full yellow; 60 gives offset 12 and 11 px of
		// yellow.
		g.setColor(255, 0, 0);
		g.fillRect(106, 104, 10, 23);
		g.setColor(255, 255, 0);
		g.fillRect(106, 104 + ((-brkTimer + 120) / 5), 10,
				23 - ((-brkTimer + 120) / 5));

		int y = 104;
		g.setColor(0, 0, 0);
		for (short i = 0; i < 14; i++) {

			g.drawLine(105, y, 115, y);

			y = y + 2;
		}

		if (GameOver) {
			g.drawImage(gameOver, 10, 35, Graphics.TOP | Graphics.LEFT);
			 gameOverCtr++;
		}

		// When the level is finished
		if (LevelOver) {
			g.drawImage(levelOver, 10, 45, Graphics.TOP | Graphics.LEFT);
		}

	}

	// Subroutines
	// /////////////////////////////////////////////////////////////////

	public void drawNumber(Graphics g, String str, int x, int y) {

		// Each character picks its digit image; any other character, such as a minus sign, is left
		// blank but still takes 5 px.
		for (short i = 0; i < str.length(); i++) {

			if (str.substring(i, i + 1).equals("0")) {

				g.drawImage(digits[0], x, y, Graphics.TOP
						| Graphics.LEFT);

			} else if (str.substring(i, i + 1).equals("1")) {

				g.drawImage(digits[1], x, y, Graphics.TOP
						| Graphics.LEFT);

			} else if (str.substring(i, i + 1).equals("2")) {

				g.drawImage(digits[2], x, y, Graphics.TOP
						| Graphics.LEFT);

			} else if (str.substring(i, i + 1).equals("3")) {

				g.drawImage(digits[3], x, y, Graphics.TOP
						| Graphics.LEFT);

			} else if (str.substring(i, i + 1).equals("4")) {

				g.drawImage(digits[4], x, y, Graphics.TOP
						| Graphics.LEFT);

			} else if (str.substring(i, i + 1).equals("5")) {

				g.drawImage(digits[5], x, y, Graphics.TOP
						| Graphics.LEFT);

			} else if (str.substring(i, i + 1).equals("6")) {

				g.drawImage(digits[6], x, y, Graphics.TOP
						| Graphics.LEFT);

			} else if (str.substring(i, i + 1).equals("7")) {

				g.drawImage(digits[7], x, y, Graphics.TOP
						| Graphics.LEFT);

			} else if (str.substring(i, i + 1).equals("8")) {

				g.drawImage(digits[8], x, y, Graphics.TOP
						| Graphics.LEFT);

			} else if (str.substring(i, i + 1).equals("9")) {

				g.drawImage(digits[9], x, y, Graphics.TOP
						| Graphics.LEFT);

			}

			x += 5;
		}

	}

	public void resetGame() {
		// Restarts the level in lvlctr and keeps score and lives.
		gameOverCtr = 0;
		GameOver = false;
		GameStart = true;
		LevelOver = false;

		chance = 0;
		clearChance = false;

		// Setting up origins for the grid
		int x = 12; // origins
		int y = 2;

		// Size and origin by level: 1..10 give a 5-board at (34,24), 11..20 a 7-board at (23,13),
		// 21..30 a 9-board at (12,2). Above 30 no branch matches, so maxbricks keeps its earlier
		// value and the origin stays (12,2).
		if (lvlctr <= 10) {
			maxbricks = 5;
			x = 34;// origins
			y = 24;
		}

		else if (lvlctr > 10 && lvlctr <= 20) {
			maxbricks = 7;

			x = 23;// origins
			y = 13;

		} else if (lvlctr > 20 && lvlctr <= 30) {
			maxbricks = 9;

		}

		int xc = x;

		// Cells are 11 px apart, so cell (1,2) on level 1 sits at x 34+22=56, y 24+11=35. Each
		// cell starts as a random 1 or 2.
		for (int i = 0; i < maxbricks; i++) {
			for (int j = 0; j < maxbricks; j++) {
				gridX[i][j] = x;
				x += 11;
				gridY[i][j] = y;
				Board[i][j] = (random.nextInt() >>> 1) % 2 + 1;

			}
			x = xc;

			y += 11;
		}

		// Level 3, for example, starts with 200+150=350 points.
		lvlscore = 200 + 50 * lvlctr;

	}

	// restarts the game from the first level

	public void restartGame() {
		// Full restart: level 1, five lives, zero score, and no pending battery or wire.
		try {

			gameOverCtr = 0;
			GameOver = false;
			GameStart = true;
			LevelOver = false;

			// Setting up origins for the grid

			int x = 12; // origins
			int y = 2;

			chance = 0;
			clearChance = false;

			// Reseting vars

			lvlctr = 1;

			totlife = 5; // lives of the player
			lvlscore = 200 + 50 * lvlctr;

			score = 0; // user score

			
			// Battery
			batteryTimer = 0;

			batterylife = 4;
			battery = false;

			// wire

			wirelife = 4;
			wire = false;

			if (lvlctr <= 10) {
				maxbricks = 5;
				x = 34;// origins
				y = 24;
			}

			else if (lvlctr > 10 && lvlctr <= 20) {
				maxbricks = 7;

				x = 23;// origins
				y = 13;

			} else if (lvlctr > 20 && lvlctr <= 30) {
				maxbricks = 9;

			}

			int xc = x;

			Board = new int[9][9]; // empties the cells a larger board left behind
			for (int i = 0; i < maxbricks; i++) {
				for (int j = 0; j < maxbricks; j++) {
					gridX[i][j] = x;
					x += 11;
					gridY[i][j] = y;
					Board[i][j] = (random.nextInt() >>> 1) % 2 + 1;
				}
				x = xc;
				y += 11;
			}
		} catch (Exception e) {
			System.out.println("restartGame " + e);
		}
	}

	// settings has the form "level*score:lives"
	public void restartGame(String settings) {
		try{
			// Parses text such as "12*340:3" into level 12, score 340 and 3 lives. If parsing
			// fails partway, fields parsed before the failure keep their new values, the rest keep
			// their old ones, and the reset still runs.
			lvlctr = (short) Integer.parseInt(settings.substring(0,
					settings.indexOf('*')));
			score = (short) Integer.parseInt(settings.substring(settings
					.indexOf('*') + 1, settings.indexOf(':')));
			totlife = (short) Integer.parseInt(settings.substring(settings
					.indexOf(':') + 1, settings.length()));
		}
catch(Exception e)
{
	System.out.println("Here is an exception in reading Game settings"+e);
}

		gameOverCtr = 0;
		GameOver = false;
		GameStart = true;
		LevelOver = false;

		// Setting up origins for the grid

		int x = 12; // origins
		int y = 2;

		chance = 0;
		clearChance = false;

		lvlscore = 200 + 50 * lvlctr;

		// Battery
		batteryTimer = 0;

		batterylife = 4;
		battery = false;

		// wire

		wirelife = 4;
		wire = false;

		// A level-12 setting, for example, gives a 7-board at (23,13).
		if (lvlctr <= 10) {
			maxbricks = 5;
			x = 34;// origins
			y = 24;
		}

		else if (lvlctr > 10 && lvlctr <= 20) {
			maxbricks = 7;

			x = 23;// origins
			y = 13;

		} else if (lvlctr > 20 && lvlctr <= 30) {
			maxbricks = 9;

		}

		int xc = x;

		Board = new int[9][9]; // empties the cells a larger board left behind
		for (int i = 0; i < maxbricks; i++) {
			for (int j = 0; j < maxbricks; j++) {
				gridX[i][j] = x;
				x += 11;
				gridY[i][j] = y;
				Board[i][j] = (random.nextInt() >>> 1) % 2 + 1;
			}
			x = xc;
			y += 11;
		}
	}

	public void gameEffects(String effect) {
		if (isSoundOn) {
			if (!effect.equals("flip") && !effect.equals("life")
					&& !effect.equals("level")) {
				if (effect.equals("bg")) {
				}
			}
		}

	}

}
