/*
 * Plays the whole MIDlet through Phone and checks pages, menu rows, board cells and drawn texts
 * after chosen keys and frames. Each test but the first starts from empty stores and stops the
 * MIDlet's own tick, so Phone paints every frame and frame counts are exact. The pages as the
 * tests find them are: -1 loader, 0 splash, 1 title, 2 main menu, 3 help, 4 about, 5 high scores,
 * 7 pause, 10 game, 15 options, 17 sound, 19 language, 100 name entry, 150 nothing saved and 200
 * key setup.
 */
import java.io.File;
import java.io.FileInputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.microemu.MIDletBridge;

import static org.junit.Assert.*;

/** The start, the menus, a game and its rules, played through the MIDlet. */
public class GameTest {

	static final int UP = Phone.UP, DOWN = Phone.DOWN, FIRE = Phone.FIRE;

	@Test
	public void startShowsLoaderSplashTitleThenMenu() throws Exception {
		// Phone(true) keeps the 100 ms tick, so this test waits on real time instead of painting
		// frames itself.
		Phone phone = new Phone(true);
		GameCanvas canvas = phone.canvas;
		// the MIDlet's own tick paints: loader steps, splash, then the title waits for a key
		int seen = -1;
		int loaded = 0;
		// 200 rounds of 50 ms allow ten seconds for the loader and the splash to reach the title.
		for (int i = 0; i < 200 && canvas.page != 1; i++) {
			// While the loader shows, its counter may only grow from one look to the next.
			if (canvas.page == -1) assertTrue(canvas.loadCtr >= loaded);
			loaded = canvas.loadCtr;
			if (canvas.page == 0) seen = 0;
			Thread.sleep(50);
		}
		assertEquals(0, seen);
		assertEquals(1, canvas.page);
		// With the tick stopped and 200 ms for a paint already under way, the frame Phone paints
		// next is the one whose texts sees checks.
		phone.midlet.timer.cancel();
		Thread.sleep(200);
		phone.frames(1);
		assertTrue(phone.sees("Press '5'"));
		phone.press('5');
		String menu[] = { "New Game", "Resume Game", "Help", "High Scores", "Game Options", "About", "Quit" };
		for (int i = 0; i < menu.length; i++) assertTrue(menu[i], phone.sees(menu[i]));
	}

	@Test
	public void menusMoveWrapAndOpenEachPage() throws Exception {
		Phone phone = Phone.fresh().toMenu();
		GameCanvas canvas = phone.canvas;
		// UP from row 0 wraps to the last of the seven rows, 6, and DOWN from there wraps back to
		// 0.
		phone.press(UP);
		assertEquals(6, canvas.strtScr.selRectPos);
		phone.press(DOWN);
		assertEquals(0, canvas.strtScr.selRectPos);
		// row of the main menu, and the page it opens: Resume Game with nothing saved opens 150
		int rows[][] = { { 1, 150 }, { 2, 3 }, { 3, 5 }, { 5, 4 }, { 4, 15 } };
		// Fire on each of the first four pages returns to the main menu; Game Options, the fifth,
		// is left open for the checks below.
		for (int i = 0; i < rows.length; i++) {
			phone.choose(rows[i][0]);
			assertEquals(rows[i][1], canvas.page);
			if (i < 4) phone.press(FIRE);
			if (i < 4) assertEquals(2, canvas.page);
		}
		// UP from row 0 lands on 3, so the options page has four rows, and row 3 leads back to the
		// main menu.
		phone.press(UP);
		assertEquals(3, canvas.strtScr.selRectPos);
		phone.choose(0);
		assertEquals(17, canvas.page);
		// UP from row 0 landing on 1 shows that this page has two rows; fire on row 1 goes back to
		// the options.
		phone.press(UP);
		assertEquals(1, canvas.strtScr.selRectPos);
		phone.press(FIRE);
		phone.choose(1);
		assertEquals(19, canvas.page);
		phone.press(UP);
		assertEquals(1, canvas.strtScr.selRectPos);
		phone.press(FIRE);
		phone.choose(2);
		assertEquals(200, canvas.page);
		// Row 1 of key setup is reached by wrapping up from row 0, and fire there returns to the
		// options.
		phone.press(UP, FIRE);
		assertEquals(15, canvas.page);
		phone.choose(3);
		assertEquals(2, canvas.page);
	}

	@Test
	public void newGameMovesTurnsAndAppliesTheDrill() throws Exception {
		// Level 1 plays on a 5x5 board with the drill centred at 2,2.
		Phone phone = Phone.fresh().toMenu().newGame();
		Game game = phone.game;
		assertEquals(5, game.maxbricks);
		// Right then up takes the centre from 2,2 to row 1, column 3.
		phone.press('6', '2');
		assertEquals(3, game.cC);
		assertEquals(1, game.cR);
		Drill drill = game.currentDrill;
		// rotateClock builds a new array, so before keeps the unturned pattern.
		int before[][] = drill.value;
		phone.press('3');
		for (int i = 0; i < 3; i++) {
			// Clockwise puts each cell i,j at j,2-i; for example the top-left cell 0,0 goes to
			// 0,2.
			for (int j = 0; j < 3; j++) assertEquals(before[i][j], drill.value[j][2 - i]);
		}
		phone.press('1');
		assertArrayEquals(before, drill.value);
		int board[][] = phone.board();
		// Select applies the drill: a new one replaces it and each covered cell turns from v to 3
		// - v, so 1 and 2 swap.
		phone.press('5');
		assertNotSame(drill, game.currentDrill);
		phone.assertApplied(board, drill, 1, 3);
		// keys pressed after a drill is applied and before the next frame brings the next one
		drill = game.currentDrill;
		board = phone.board();
		int keys[] = { '5', '5', '3', '2', '2' };
		for (int i = 0; i < keys.length; i++) {
			phone.canvas.keyPressed(keys[i]);
			phone.canvas.keyReleased(keys[i]);
		}
		// Only the first '5' counts: the drill was applied once, unturned, at its start 2,2, and
		// the later keys found no drill to move, turn or apply.
		phone.assertApplied(board, drill, 2, 2);
		phone.frames(1);
		assertNotNull(game.currentDrill);
	}

	@Test
	public void drillTimerAppliesTheDrillCostsALifeAndPointsCountDown() throws Exception {
		Phone phone = Phone.fresh().toMenu().newGame();
		Game game = phone.game;
		Drill drill = game.currentDrill;
		int board[][] = phone.board();
		// For 120 frames the drill stays put with all five lives; the next frame applies it
		// unmoved at 2,2 and takes a life.
		phone.frames(120);
		assertSame(drill, game.currentDrill);
		assertEquals(5, game.totlife);
		phone.frames(1);
		assertNotSame(drill, game.currentDrill);
		assertEquals(4, game.totlife);
		phone.assertApplied(board, drill, 2, 2);
		// 124 frames since New Game, a point every fifth
		assertEquals(250 - 124 / 5, game.lvlscore);
	}

	@Test
	public void levelsGoOnWithALifeMoreGrowTheBoardAndEndAfterThirty() throws Exception {
		Phone phone = Phone.fresh().toMenu().newGame();
		Game game = phone.game;
		// finishLevel lights every cell but those under the drill and applies it, so each level
		// ends at once.
		for (int level = 1; level <= 30; level++) {
			phone.finishLevel();
			assertTrue(game.LevelOver);
			// The score expected is the level's remaining points plus 100 for each level finished
			// so far.
			assertEquals(game.lvlscore + level * 100, game.score);
			phone.press('5');
			// Select after each level adds a life, so lives reach 35 after thirty.
			assertEquals(level < 30 ? 5 + level : 5 + 30, game.totlife);
			// The board the next level plays on grows to 7x7 from level 11 and to 9x9 from level
			// 21.
			if (level == 10) assertEquals(7, game.maxbricks);
			if (level == 20) assertEquals(9, game.maxbricks);
			assertEquals(level == 30, game.GameOver);
		}
		// The score enters the empty table, so the name entry opens.
		phone.frames(20);
		assertEquals(100, phone.canvas.page);
		// a new game after it has a 5x5 board and no cell left of the 9x9 one
		StoresTest.typeName(phone, new int[0][]);
		phone.press(FIRE);
		phone.newGame();
		// Every cell inside the new 5x5 board is set and every cell outside it is 0.
		for (int i = 0; i < 81; i++) assertEquals(i / 9 < 5 && i % 9 < 5, game.Board[i / 9][i % 9] != 0);
		// a level finished on the frame its last point runs out: select leaves the game over
		game.lvlscore = 1;
		game.lvlscoreCtr = 4;
		phone.finishLevel();
		// The level ends and the game ends on the same frame; select then starts no new level.
		assertTrue(game.LevelOver && game.GameOver);
		phone.press('5');
		assertTrue(game.GameOver);
		assertEquals(1, game.lvlctr);
	}

	@Test
	public void pauseThenResumeFromThePausePageAndTheMenu() throws Exception {
		Phone phone = Phone.fresh().toMenu().newGame();
		GameCanvas canvas = phone.canvas;
		phone.press('0');
		assertEquals(7, canvas.page);
		assertTrue(phone.sees("Game Paused"));
		phone.press('5');
		assertEquals(10, canvas.page);
		int board[][] = phone.board();
		// With a game under way, row 1 of the pause menu leads to the main menu, and Resume Game
		// there returns to that game with its board as it was.
		phone.press('0', DOWN, FIRE);
		assertEquals(2, canvas.page);
		phone.press(DOWN, FIRE);
		assertEquals(10, canvas.page);
		assertArrayEquals(board, phone.board());
	}

	@Test
	public void helpAndAboutScrollAndEachPageOpensAtItsTop() throws Exception {
		Phone phone = Phone.fresh().toMenu();
		startScreens screens = phone.canvas.strtScr;
		phone.press(DOWN, DOWN, FIRE);
		assertTrue(phone.sees("How to play"));
		phone.press('8', '8');
		// Help opens with scrlY at 53 and each step moves it by 8: two downs give 53 - 16 = 37,
		// and three ups stop at 53 instead of 61.
		assertEquals(37, screens.scrlY);
		phone.press('2', '2', '2');
		assertEquals(53, screens.scrlY);
		phone.press('8', FIRE);
		phone.choose(3);
		assertEquals(5, phone.canvas.page);
		// High Scores opens at 53 although Help was left at 45.
		assertEquals(53, screens.scrlY);
		phone.press(FIRE);
		phone.choose(5);
		assertTrue(phone.sees("A puzzle game for"));
		phone.press('8');
		assertEquals(45, screens.scrlY);
	}

	@Test
	public void soundOnAndOffShowOnTheOptionsPage() throws Exception {
		Phone phone = Phone.fresh().toMenu();
		phone.choose(4);
		assertTrue(phone.sees("Sound Off"));
		// Row 0 of the sound page turns the sound on and row 1 turns it off; either returns to the
		// options page.
		phone.choose(0, 0);
		assertEquals(15, phone.canvas.page);
		assertTrue(phone.sees("Sound On"));
		phone.choose(0, 1);
		assertTrue(phone.sees("Sound Off"));
	}

	@Test
	public void everyTextTranslatesInEachLanguageOfTheLanguagePage() throws Exception {
		Phone phone = Phone.fresh().toMenu();
		phone.choose(4, 1);
		assertTrue(phone.sees("English"));
		assertTrue(phone.sees("Deutsch"));
		StringBuffer sources = new StringBuffer();
		// Every Translate("...") literal in the main sources must have a text in both languages;
		// lang runs 1 then 0, and row 1 of the options reopens the language page between them.
		File files[] = new File("src/main/java").listFiles();
		for (int i = 0; i < files.length; i++) {
			FileInputStream in = new FileInputStream(files[i]);
			byte data[] = new byte[(int) files[i].length()];
			in.read(data);
			in.close();
			sources.append(new String(data, "UTF-8"));
		}
		startScreens screens = phone.canvas.strtScr;
		for (int lang = 1; lang >= 0; lang--) {
			phone.choose(lang);
			assertEquals(15, phone.canvas.page);
			Matcher m = Pattern.compile("Translate\\(\"([^\"]*)\"\\)").matcher(sources);
			while (m.find()) assertFalse(m.group(1), screens.Translate(m.group(1)).equals(""));
			if (lang > 0) phone.choose(1);
		}
		assertEquals("", screens.Translate("no such text"));
		phone.choose(3);
		assertTrue(phone.sees("Game Options"));
		// Options, language, row 1, then back to the main menu, whose rows now show in German.
		phone.choose(4, 1, 1, 3);
		assertTrue(phone.sees("Optionen"));
		// a file whose last entry has no '~' after it
		screens.lang = "test";
		screens.readDirectory();
		assertEquals("Final", screens.Translate("Last"));
	}

	@Test
	public void quitEndsTheMidlet() throws Exception {
		Phone phone = Phone.fresh().toMenu();
		phone.press(UP, FIRE);
		// UP from row 0 wraps to Quit, and the MIDlet ends, so the bridge no longer holds it.
		assertNotSame(phone.midlet, MIDletBridge.getCurrentMIDlet());
	}
}
