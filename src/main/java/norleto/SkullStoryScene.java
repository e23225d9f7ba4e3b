/*
 * Shows one numbered still image and plays its sound once, finishing after a fixed number of
 * milliseconds whatever the sound's length.
 */
package norleto;

import org.newdawn.slick.Graphics;
import org.newdawn.slick.Image;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.Sound;

public class SkullStoryScene implements IntroScene {
	/**
	 * Remaining milliseconds, counted down by update. For example, 3000 with 16 ms frames drops to
	 * zero or below on the 188th update (188 × 16 = 3008).
	 */
	private long time;
	private Image img;
	private Sound snd;
	private boolean finished = false;
	private float x;
	private float y;
		
	private boolean played = false;
	
	public SkullStoryScene(int nr, long time, float x, float y) {
		this.time = time;
		
		try {
			snd = new Sound("sound/" + nr + ".wav");
			img = new Image("images/" + nr + ".jpg");
		} catch (SlickException e) {
			e.printStackTrace();
		}
		
		this.x = x;
		this.y = y;
	}
	
	@Override
	public void draw(Graphics g) {	
		img.draw(x, y);
	}

	@Override
	public boolean isFinished() {
		return finished;
	}

	@Override
	public void update(int delta) {
		// played keeps playback to a single start, even if the sound ends before the scene does.
		if (!snd.playing() && !played) {
			snd.play();
			played = true;
		}
		
		time -= delta;
		
		if (time <= 0) {
			finished = true;
		}
	}

}
