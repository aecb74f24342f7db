import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet. It shows the one GameCanvas and repaints it ten times a second: paint is the game
 * loop, and the loader, the splash, the drill timer and the level points all count its frames.
 */
public class Illuminator extends MIDlet {

	GameCanvas canvas;
	Timer timer;

	protected void startApp() {
		// startApp runs again after pauseApp, so the stores are read and the canvas made only on
		// the first start.
		if (canvas == null) {
			// the key bindings and the high scores are read once; their setters keep them
			keySettings.load();
			GameScore.load();
			canvas = new GameCanvas(this);
		}
		Display.getDisplay(this).setCurrent(canvas);
		// A cancelled Timer cannot schedule again, so each start after pauseApp needs a new one.
		timer = new Timer();
		// A period of 100 ms gives ten frames a second.
		timer.schedule(new TimerTask() {
			public void run() {
				canvas.repaint();
			}
		}, 0, 100);
	}

	protected void pauseApp() {
		timer.cancel();
	}

	protected void destroyApp(boolean unconditional) {
		if (timer != null) timer.cancel();
	}

	public void exitMIDlet() {
		destroyApp(true);
		notifyDestroyed();
	}
}
