/*
 * Checks what the record stores keep between starts: key bindings, the saved game and the high
 * score table, with the name entry that fills it. A test ends the MIDlet by Quit or Save & Quit
 * and makes a new Phone without clearing the stores, so the next start reads what the last one
 * wrote. gameOver plays a game to its end, and typeName steers the keyboard frame by the digit
 * keys of the default bindings.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

import org.junit.Test;
import org.microemu.MIDletBridge;

import static org.junit.Assert.*;

/** Key setup, the saved game, the high scores and name entry, kept in the phone's stores. */
public class StoresTest {

	static final int UP = Phone.UP, DOWN = Phone.DOWN, FIRE = Phone.FIRE;

	@Test
	public void aReboundKeyMovesTheDrillAndStandsAfterARestart() throws Exception {
		Phone phone = Phone.fresh().toMenu();
		// Options row 2 opens key setup, where Left shows its default digit 4.
		phone.choose(4, 2);
		assertEquals(200, phone.canvas.page);
		assertTrue(phone.sees("Left : 4"));
		phone.press(FIRE);
		assertTrue(phone.sees("Press Any Key"));
		// '0' is refused, so the left binding stays 52, the code of '4'.
		phone.press('0'); // the pause key is refused
		assertEquals(52, phone.canvas.keyLeft);
		phone.press(Canvas.KEY_POUND);
		assertEquals(Canvas.KEY_POUND, phone.canvas.keyLeft);
		phone.press(UP, FIRE);
		assertEquals(15, phone.canvas.page);
		phone.choose(3);
		phone.newGame();
		// With '#' bound to left, the drill moves from column 2 to 1.
		phone.press(Canvas.KEY_POUND);
		assertEquals(1, phone.game.cC);
		phone.press('0');
		// Quit is row 3 of the pause menu.
		phone.choose(3); // Quit
		assertNotSame(phone.midlet, MIDletBridge.getCurrentMIDlet());
		// new Phone keeps the stores, so the binding comes back from them at the start.
		phone = new Phone().toMenu();
		assertEquals(Canvas.KEY_POUND, phone.canvas.keyLeft);
		phone.choose(4, 2);
		assertTrue(phone.sees("Left : #"));
	}

	@Test
	public void keySetupKeepsThePlayerWhileAKeyIsBlank() throws Exception {
		Phone phone = Phone.fresh().toMenu();
		// Blanking the wire binding makes key setup refuse to close: UP and fire stay on page 200
		// and show the warning.
		keySettings.setKeySettings("keyWire", 0);
		phone.choose(4, 2);
		phone.press(UP, FIRE);
		assertEquals(200, phone.canvas.page);
		assertTrue(phone.sees("Keys Blank"));
	}

	@Test
	public void saveAndQuitThenResumeGameBringsBackLevelScoreAndLives() throws Exception {
		Phone phone = Phone.fresh().toMenu().newGame();
		phone.finishLevel();
		// Select after level 1 goes on to level 2 with a sixth life, which the saved game must
		// bring back.
		phone.press('5');
		short score = phone.game.score;
		phone.press('0');
		// Save & Quit is row 2 of the pause menu.
		phone.choose(2); // Save & Quit
		assertNotSame(phone.midlet, MIDletBridge.getCurrentMIDlet());
		phone = new Phone().toMenu();
		phone.choose(1);
		assertEquals(10, phone.canvas.page);
		assertEquals(2, phone.game.lvlctr);
		assertEquals(score, phone.game.score);
		assertEquals(6, phone.game.totlife);
	}

	@Test
	public void resumeGameWithNothingSavedSaysSo() throws Exception {
		Phone phone = Phone.fresh().toMenu();
		// a call hides the canvas while no game was started
		Display display = Display.getDisplay(phone.midlet);
		Form call = new Form("call");
		display.setCurrent(call);
		while (display.getCurrent() != call) Thread.sleep(10);
		display.setCurrent(phone.canvas);
		while (display.getCurrent() != phone.canvas) Thread.sleep(10);
		phone.choose(1);
		assertEquals(150, phone.canvas.page);
		assertTrue(phone.sees("is no Game"));
	}

	// from the menu, a game that finishes its first level after the given frames (none: never),
	// then loses every life
	static Phone gameOver(Phone phone, int frames) {
		// The more frames pass before finishLevel, the fewer points the first level leaves; with
		// none, '5' only applies the drill. Lives then run out, and 20 more frames reach the next
		// page.
		phone.newGame();
		phone.frames(frames);
		if (frames > 0) phone.finishLevel();
		phone.press('5');
		while (!phone.game.GameOver) phone.frames(1);
		phone.frames(20);
		return phone;
	}

	// types each key at its column and row of the keyboard, then the end key
	static void typeName(Phone phone, int keys[][]) {
		// The loop runs one step past keys for the end key at column 9, row 3; '6', '4', '8' and
		// '2' move the frame right, left, down and up.
		for (int i = 0; i <= keys.length; i++) {
			int col = i < keys.length ? keys[i][0] : 9, row = i < keys.length ? keys[i][1] : 3;
			while ((KeyBoard.posX - 14) / 10 < col) phone.press('6');
			while ((KeyBoard.posX - 14) / 10 > col) phone.press('4');
			while ((KeyBoard.posY - 68) / 10 < row) phone.press('8');
			while ((KeyBoard.posY - 68) / 10 > row) phone.press('2');
			phone.press('5');
		}
	}

	@Test
	public void aScoreThatEntersTheTableTakesANameAndStandsInPlace() throws Exception {
		Phone phone = gameOver(Phone.fresh().toMenu(), 1);
		short first = phone.game.score;
		assertEquals(100, phone.canvas.page);
		// A and B are keys 0,0 and 1,0, and the end key then opens the table.
		typeName(phone, new int[][] { { 0, 0 }, { 1, 0 } });
		assertEquals(5, phone.canvas.page);
		assertTrue(phone.sees("AB : " + first));
		phone.press('5');
		// Fifty frames cost points, so the second score is lower and takes second place, typed as
		// C, key 2,0.
		phone = gameOver(phone, 50);
		assertTrue(phone.game.score < first);
		typeName(phone, new int[][] { { 2, 0 } });
		assertEquals("AB", GameScore.getHighScoreName(0));
		assertEquals("C", GameScore.getHighScoreName(1));
		assertEquals(phone.game.score, GameScore.getHighScore(1));
	}

	@Test
	public void aGameOverWithNoScoreOpensTheTable() throws Exception {
		// A score of 0 is not above the tenth score, 0, so the game goes straight to the table.
		Phone phone = gameOver(Phone.fresh().toMenu(), 0);
		assertEquals(0, phone.game.score);
		assertEquals(5, phone.canvas.page);
		assertTrue(phone.sees("--- : 0"));
	}

	@Test
	public void theTableKeepsTheTenBestHighestFirst() throws Exception {
		// Empty stores give a table of "---" with 0, so 1 would enter it and 0 would not.
		Phone.fresh();
		assertTrue(GameScore.compareScore((short) 1));
		assertFalse(GameScore.compareScore((short) 0));
		short scores[] = { 500, 100, 900, 300, 1100, 700, 200, 1000, 400, 800, 600 };
		// Eleven scores go in and the lowest, 100, drops off, leaving 1100 down to 200.
		for (int i = 0; i < scores.length; i++) GameScore.setHighScore(scores[i], "P" + scores[i]);
		for (int i = 0; i < 10; i++) {
			assertEquals(1100 - 100 * i, GameScore.getHighScore(i));
			assertEquals("P" + (1100 - 100 * i), GameScore.getHighScoreName(i));
		}
		// A score must be above the tenth, 200, to enter.
		assertFalse(GameScore.compareScore((short) 200));
		assertTrue(GameScore.compareScore((short) 201));
	}

	@Test
	public void theKeyboardStaysOnItsGridDeletesAndEnds() throws Exception {
		new Phone(); // a name entry as it is at the start
		assertFalse(KeyBoard.press("left"));
		assertFalse(KeyBoard.press("up"));
		assertEquals(14, KeyBoard.posX);
		assertEquals(68, KeyBoard.posY);
		// Ten selects on A give eight letters, the most a name holds.
		for (int i = 0; i < 10; i++) KeyBoard.press("select");
		assertEquals("AAAAAAAA", KeyBoard.name);
		for (int i = 0; i < 12; i++) {
			KeyBoard.press("right");
			KeyBoard.press("down");
		}
		// Twelve steps right and down stop at column 9, row 3.
		assertEquals(104, KeyBoard.posX);
		assertEquals(98, KeyBoard.posY);
		KeyBoard.press("left");
		// Key 38 deletes the last letter; key 39, one step right, ends the entry.
		assertFalse(KeyBoard.press("select"));
		assertEquals("AAAAAAA", KeyBoard.name);
		KeyBoard.press("right");
		assertTrue(KeyBoard.press("select"));
		assertFalse(KeyBoard.press("other"));
	}
}
