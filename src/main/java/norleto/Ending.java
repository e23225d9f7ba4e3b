/*
 * Scrolls a credits roll upward over a white background for about ten seconds, then reports itself
 * finished. The first update loads the font and six portrait images, and draw shows nothing until
 * the font exists. Each update advances both the elapsed time and the scroll offset. Draw lays out
 * every line relative to that offset.
 */
package norleto;

import org.newdawn.slick.AngelCodeFont;
import org.newdawn.slick.Color;
import org.newdawn.slick.Font;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Image;
import org.newdawn.slick.SlickException;

public class Ending implements IntroScene {
	private boolean finished = false;
	/**
	 * Milliseconds added up from update deltas; once past 10000 the scene is finished.
	 */
	private long time;
	/**
	 * Stays null until loading succeeds, and both update and draw use it as the has-loaded check.
	 */
	private Font font;

	/**
	 * Starts near the bottom of a 768-pixel screen so the credits scroll up from there.
	 */
	private float ypos = 700;
	
	private Image crab;
	private Image crabchick;
	private Image melz;
	private Image skull;
	private Image vegard;
	private Image phil;
	
	
	public boolean isFinished() {
		return finished;
	}
	
	public void update(int delta) {
		// If the font constructor throws, font stays null and loading is tried again on the next
		// update.
		if (font == null) {
			try {
				font = new AngelCodeFont("fonts/font.fnt", "fonts/font.tga");
				crab = new Image("images/profcrab.jpg");
				crabchick = new Image("images/profkrabdame.jpg");
				melz = new Image("images/profmelz.jpg");
				skull = new Image("images/profskull.jpg");
				vegard = new Image("images/profveg.jpg");
				phil = new Image("images/profphil.jpg");
			} catch (SlickException e) {
				e.printStackTrace();
			}
		}

		time += delta;
		
		if (time > 10000) {
			finished = true;
		}
		
		// Moves up one pixel per 15 ms. A 30 ms frame subtracts 2, so after 10000 ms the text has
		// risen about 667 pixels, from 700 to near 33.
		ypos -= (delta / 15f);
	}

	public void draw(Graphics g) {
		if (font != null) {
			// Font and colors are set again on every frame because the container's Graphics keeps
			// whatever state the previous scene's draw left.
			g.setFont(font);
			g.setBackground(Color.white);
			g.setColor(Color.black);
			
			// Each line sits at a fixed offset below the scrolling top. The six portraits start
			// 200 pixels down and are 150 apart, with their captions at x 250 beside them.
			float y = ypos;
			
			g.drawString("Thanks for watching \"Bonehead drar til TG\"", 50, y);
			
			y += 50;
			g.drawString("Cast:", 50, y);
			
			y += 150;
			skull.draw(50, y);
			g.drawString("Bonehead as himself", 250, y);
			
			y += 150;
			melz.draw(50, y);
			g.drawString("Grubber as himself", 250, y);
	
			y += 150;
			crabchick.draw(50, y);
			g.drawString("Crabchick as herself", 250, y);

			y += 150;
			phil.draw(50, y);
			g.drawString("Dr. Phil as Arne Brimi", 250, y);

			y += 150;
			vegard.draw(50, y);
			g.drawString("Ola Testmann as himself", 250, y);
			

			y += 150;
			crab.draw(50, y);
			g.drawString("Geir B0rresen as the crab", 250, y);
			
			y += 200;
			g.drawString("This \"fast-intro\" was made by:", 50, y);
			y += 100;
			g.drawString("PixelPal - Graphics and story", 50, y);
			y += 50;
			g.drawString("Bonehead - Music", 50, y);
			y += 50;
			g.drawString("ByteBender - Code", 50, y);

			y += 200;
			g.drawString("Thanks to:", 50, y);
			y += 50;
			g.drawString("Bonehead - for being the fattest man in the world.", 50, y);
			y += 50;
			g.drawString("Grubber - for working hard to keep feeding Bonehead", 50, y);		
			y += 50;
			g.drawString("Ola Testmann - For letting Bonehead come to TG", 50, y);					
			y += 50;
			g.drawString("Outracks - for mad skills, RESPEKT!", 50, y);					
			y += 50;


		}	
	}

	
}
