import java.io.File;
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import static org.junit.Assert.assertEquals;

/**
 * The game started in MicroEmulator's headless host as a phone starts it, and played by its keys
 * and frames. It is also the Graphics each frame paints on: it draws on a 120x140 screen image and
 * keeps the texts drawn. The record stores are files under user.home, a folder of the build.
 */
class Phone extends Graphics {

	/**
	 * The canvas reads these codes as up, down and fire.
	 */
	static final int UP = -1, DOWN = -2, FIRE = -5;

	Illuminator midlet;
	GameCanvas canvas;
	Game game;
	Image screen;
	Graphics real;
	Vector shown = new Vector(); // the texts of the last frame

	// a phone with nothing stored yet
	static Phone fresh() throws Exception {
		// The file stores live in this folder; deleting it gives empty stores.
		delete(new File(System.getProperty("user.home"), ".microemulator"));
		return new Phone();
	}

	static void delete(File f) {
		File files[] = f.listFiles();
		// listFiles returns null for a plain file or a missing folder, which ends the recursion.
		for (int i = 0; files != null && i < files.length; i++) delete(files[i]);
		f.delete();
	}

	// starts the MIDlet on the stores as they are; its own tick stops, the test paints each frame
	Phone() throws Exception {
		this(false);
	}

	Phone(boolean ticking) throws Exception {
		// a phone loads the classes anew at each start, this JVM keeps them: their statics go back
		KeyBoard.name = "";
		KeyBoard.posX = 14;
		KeyBoard.posY = 68;
		// The MIDlet loads through the system class loader, so the test shares its classes and
		// statics. The file stores outlive a restart.
		Headless.main(new String[] { "--appclassloader", "system", "--rms", "file", "Illuminator" });
		midlet = (Illuminator) MIDletBridge.getCurrentMIDlet();
		canvas = midlet.canvas;
		game = canvas.game;
		screen = Image.createImage(120, 140);
		real = screen.getGraphics();
		if (!ticking) {
			midlet.timer.cancel();
			Thread.sleep(200); // a frame the tick asked for may still be painting
		}
	}

	void frames(int n) {
		for (int i = 0; i < n; i++) {
			// Cleared each frame, so sees answers for the last frame only.
			shown.removeAllElements();
			// The Phone itself is the Graphics, so every drawString is recorded.
			canvas.paint(this);
		}
	}

	// each key pressed and released, then a frame
	void press(int... keys) {
		for (int i = 0; i < keys.length; i++) {
			canvas.keyPressed(keys[i]);
			canvas.keyReleased(keys[i]);
			// A frame after each key lets the canvas act on it before the next one.
			frames(1);
		}
	}

	// the frames of the loader and the splash, then '5' on the title page
	Phone toMenu() {
		for (int i = 0; i < 100 && canvas.page != 1; i++) frames(1);
		press('5');
		assertEquals(2, canvas.page);
		return this;
	}

	// New Game from the main menu, and the frames that bring the first drill
	Phone newGame() {
		// Row 0 is set directly rather than reached with the arrows.
		canvas.strtScr.selRectPos = 0;
		press(FIRE);
		frames(2);
		assertEquals(10, canvas.page);
		return this;
	}

	// for each row: the arrows to that row of the page's menu, then fire
	void choose(int... rows) {
		for (int i = 0; i < rows.length; i++) {
			while (canvas.strtScr.selRectPos < rows[i]) press(DOWN);
			while (canvas.strtScr.selRectPos > rows[i]) press(UP);
			press(FIRE);
		}
	}

	static boolean covers(Drill drill, int cR, int cC, int i, int j) {
		// r and c are the board cell's place in the 3x3 pattern, with the drill's cell at 1,1. For
		// example, a drill at 2,2 puts cell 1,3 at 0,2.
		int r = i - cR + 1, c = j - cC + 1;
		return r >= 0 && r < 3 && c >= 0 && c < 3 && drill.value[r][c] != 0;
	}

	// every cell glows but those under the drill; the drill is applied, then the level is over
	void finishLevel() {
		for (int i = 0; i < game.maxbricks; i++) {
			for (int j = 0; j < game.maxbricks; j++) {
				// Applying the drill turns each 2 into 1, leaving no 2 on the board, and that ends
				// the level.
				game.Board[i][j] = covers(game.currentDrill, game.cR, game.cC, i, j) ? 2 : 1;
			}
		}
		press('5');
	}

	// the board is the one before with just the cells under the drill at cR/cC swapped
	void assertApplied(int before[][], Drill drill, int cR, int cC) {
		for (int i = 0; i < game.maxbricks; i++) {
			for (int j = 0; j < game.maxbricks; j++) {
				// 3 - v swaps 1 and 2.
				int swapped = covers(drill, cR, cC, i, j) ? 3 - before[i][j] : before[i][j];
				assertEquals("cell " + i + "," + j, swapped, game.Board[i][j]);
			}
		}
	}

	boolean sees(String text) {
		return shown.contains(text);
	}

	int[][] board() {
		// All nine rows are copied whatever the level, and cloned so later moves leave the copy
		// unchanged.
		int copy[][] = new int[9][];
		for (int i = 0; i < 9; i++) copy[i] = (int[]) game.Board[i].clone();
		return copy;
	}

	public void drawString(String s, int x, int y, int anchor) {
		shown.addElement(s);
		// The text is drawn as well, so the screen pixels match the frame.
		real.drawString(s, x, y, anchor);
	}

	public void setColor(int r, int g, int b) { real.setColor(r, g, b); }
	public void setFont(Font font) { real.setFont(font); }
	public void drawImage(Image img, int x, int y, int anchor) { real.drawImage(img, x, y, anchor); }
	public void drawLine(int x1, int y1, int x2, int y2) { real.drawLine(x1, y1, x2, y2); }
	public void drawRect(int x, int y, int w, int h) { real.drawRect(x, y, w, h); }
	public void fillRect(int x, int y, int w, int h) { real.fillRect(x, y, w, h); }
	public void drawRoundRect(int x, int y, int w, int h, int aw, int ah) { real.drawRoundRect(x, y, w, h, aw, ah); }
	public void fillRoundRect(int x, int y, int w, int h, int aw, int ah) { real.fillRoundRect(x, y, w, h, aw, ah); }
}
