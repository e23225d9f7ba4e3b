/*
 * Contract for one timed intro segment: advance, draw, report completion.
 */
package norleto;

import org.newdawn.slick.Graphics;

public interface IntroScene {
	
	public boolean isFinished();
	public void draw(Graphics g);
	public void update(int delta);
}
