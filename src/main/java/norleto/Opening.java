/*
 * Shows a fixed title card of text and one image on white for ten seconds. It loads its font and
 * image lazily on the first update and draws nothing until the font has loaded. Finishing depends
 * only on elapsed time.
 */
package norleto;

import org.newdawn.slick.AngelCodeFont;
import org.newdawn.slick.Color;
import org.newdawn.slick.Font;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Image;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.util.Log;

public class Opening implements IntroScene {
	private boolean finished = false;
	private long time;
	private Font font;
	Image bt;
	
	public boolean isFinished() {
		return finished;
	}
	
	public void update(int delta) {
		// Loading is tried again on each update until the font constructor succeeds.
		if (font == null) {
			try {
				font = new AngelCodeFont("fonts/font.fnt", "fonts/font.tga");
				bt = new Image("images/bt.jpg");
			} catch (SlickException e) {
				e.printStackTrace();
			}
		}
		
		// Elapsed milliseconds; the card finishes once more than 10000 have built up.
		time += delta;
		
		if (time > 10000) {
			finished = true;
		}
	}

	public void draw(Graphics g) {
		if (font != null) {
			g.setFont(font);
			g.setBackground(Color.white);
			g.setColor(Color.black);
			
			Log.info("Graphics" + g);
			g.drawString("The following intro is what happens when the handin to the wild compo", 50, 200);
			g.drawString("gets closed to early. People like PixelPal are RUINING the demoscene!!11oneone", 50, 230);
			bt.draw(200, 300);
			
			g.drawString("This intro will suck, but you will laugh.", 50, 500);
			g.drawString("Sorry, its only in Norwegian. But the pictures might still be fun!", 50, 530);
		}	
	}
}
