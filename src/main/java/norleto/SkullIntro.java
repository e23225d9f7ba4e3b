/*
 * Runs a fixed slideshow as a Slick game: an opening card, sixteen story scenes, then scrolling
 * credits, after which the program exits. Update and render walk the same chain of isFinished
 * checks, so exactly one segment is active per frame. A segment starts only after all earlier ones
 * have finished. Each story scene is constructed one step ahead, during the update of the segment
 * before it, so the next link in the chain is not null when checked. Background music loops from
 * init and is swapped for a second track when the credits begin.
 */
package norleto;

import org.newdawn.slick.AppGameContainer;
import org.newdawn.slick.BasicGame;
import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Input;
import org.newdawn.slick.Music;
import org.newdawn.slick.SlickException;

/**
 * 
 * A game-less "game"
 * 
 * 
 */
public class SkullIntro extends BasicGame  {
	
	/**
	 * Set only when init receives an AppGameContainer, as main supplies; used to exit after the
	 * credits or on Escape.
	 */
	private AppGameContainer container;
	
	/**
	 * The opening and ending are created eagerly; their fonts and images load on their own first
	 * update.
	 */
	private Opening opening = new Opening();
	private Ending ending = new Ending();
	/**
	 * Story scenes stay null until the segment before them is running, and each constructor loads
	 * that scene's image and sound.
	 */
	private SkullStoryScene scene1;
	private SkullStoryScene scene2;
	private SkullStoryScene scene3;
	private SkullStoryScene scene4;
	private SkullStoryScene scene5;
	private SkullStoryScene scene6;
	private SkullStoryScene scene7;
	private SkullStoryScene scene8;
	private SkullStoryScene scene9;
	private SkullStoryScene scene10;
	private SkullStoryScene scene11;
	private SkullStoryScene scene12;
	private SkullStoryScene scene13;
	private SkullStoryScene scene14;
	private SkullStoryScene scene15;
	private SkullStoryScene scene16;
	
										
	private Music music;
	private Music endmusic;
	
	/**
	 * Create the intro
	 */
	public SkullIntro() {
		super("Bonehead drar til TG");
	}

	/**
	 * @see org.newdawn.slick.BasicGame#init(org.newdawn.slick.GameContainer)
	 */
	public void init(GameContainer container) throws SlickException {
		if (container instanceof AppGameContainer) {
			this.container = (AppGameContainer) container;
		}
		
		music = new Music("sound/puff.ogg");
		// Slick's loop(pitch, volume): normal pitch at one tenth volume, repeating until stopped
		// when the credits start.
		music.loop(1f, 0.1f);
		endmusic = new Music("sound/music.ogg");
	}
	
	/**
	 * @see org.newdawn.slick.BasicGame#update(org.newdawn.slick.GameContainer, int)
	 */
	public void update(GameContainer container, int delta) throws SlickException {
		//if the opening has not finished
		if (!opening.isFinished()) {
			opening.update(delta);
			
			//create the first scene, shown once the opening finishes
			if (scene1 == null) {
				// Arguments are the scene number, which picks images/1.jpg and sound/1.wav, the
				// duration in ms, and the draw position; this scene plays for 7 s at (175, 100).
				scene1 = new SkullStoryScene(1, 7000, 175f, 100f);
			}
		//Then create the second scene
		} else if (!scene1.isFinished()) {
			scene1.update(delta);

			// The null check makes creation happen once, on this scene's first frame, so the next
			// scene's files load while this one plays.
			if (scene2 == null) {
				scene2 = new SkullStoryScene(2, 13000, 0f, 0f);
			}
		} else if (!scene2.isFinished()) {
			scene2.update(delta);

			if (scene3 == null) {
				scene3 = new SkullStoryScene(3, 6000, 0f, 0f);
			}
		} else if (!scene3.isFinished()) {
			scene3.update(delta);

			if (scene4 == null) {
				// Scene 4 is the only other scene with an offset, drawn at (100, 100); the rest
				// sit at the origin.
				scene4 = new SkullStoryScene(4, 6000, 100f, 100f);
			}
		} else if (!scene4.isFinished()) {
			scene4.update(delta);

			if (scene5 == null) {
				scene5 = new SkullStoryScene(5, 9000, 0f, 0f);
			}
		} else if (!scene5.isFinished()) {
			scene5.update(delta);

			if (scene6 == null) {
				scene6 = new SkullStoryScene(6, 8000, 0f, 0f);
			}
		} else if (!scene6.isFinished()) {
			scene6.update(delta);

			if (scene7 == null) {
				scene7 = new SkullStoryScene(7, 11000, 0f, 0f);
			}
		} else if (!scene7.isFinished()) {
			scene7.update(delta);

			if (scene8 == null) {
				scene8 = new SkullStoryScene(8, 10000, 0f, 0f);
			}
		} else if (!scene8.isFinished()) {
			scene8.update(delta);

			if (scene9 == null) {
				scene9 = new SkullStoryScene(9, 10000, 0f, 0f);
			}
		} else if (!scene9.isFinished()) {
			scene9.update(delta);

			if (scene10 == null) {
				scene10 = new SkullStoryScene(10, 5000, 0f, 0f);
			}
		} else if (!scene10.isFinished()) {
			scene10.update(delta);

			if (scene11 == null) {
				scene11 = new SkullStoryScene(11, 7000, 0f, 0f);
			}
		} else if (!scene11.isFinished()) {
			scene11.update(delta);

			if (scene12 == null) {
				scene12 = new SkullStoryScene(12, 3000, 0f, 0f);
			}
		} else if (!scene12.isFinished()) {
			scene12.update(delta);

			if (scene13 == null) {
				scene13 = new SkullStoryScene(13, 9000, 0f, 0f);
			}
		} else if (!scene13.isFinished()) {
			scene13.update(delta);

			if (scene14 == null) {
				scene14 = new SkullStoryScene(14, 3000, 0f, 0f);
			}
		} else if (!scene14.isFinished()) {
			scene14.update(delta);

			if (scene15 == null) {
				scene15 = new SkullStoryScene(15, 13000, 0f, 0f);
			}
		} else if (!scene15.isFinished()) {
			scene15.update(delta);

			if (scene16 == null) {
				scene16 = new SkullStoryScene(16, 10000, 0f, 0f);
			}
		} else if (!scene16.isFinished()) {
			// scene16 has no successor to prepare, so once it finishes the chain falls through to
			// the credits.
			scene16.update(delta);

		} else if (!ending.isFinished()) {
			
			// stop() makes playing() false, so the switch to the ending track happens only on the
			// first credits frame.
			if (music.playing()) {
				music.stop();
				endmusic.play();
			}
			ending.update(delta);
			

			
		} else if (ending.isFinished()) {
			// Every segment is done, so the container is asked to end its game loop.
			container.exit();
		}
	}

	/**
	 * @see org.newdawn.slick.BasicGame#render(org.newdawn.slick.GameContainer, org.newdawn.slick.Graphics)
	 */
	public void render(GameContainer container, Graphics g) throws SlickException {
		// The opening can only be finished by an update, and that update also created scene1. The
		// same holds down the chain, so no scene reached here is null.
		if (!opening.isFinished()) {
			opening.draw(g);
		} else if (!scene1.isFinished()) {
			scene1.draw(g);
		} else if (!scene2.isFinished()) {
			scene2.draw(g);
		} else if (!scene3.isFinished()) {
			scene3.draw(g);
		} else if (!scene4.isFinished()) {
			scene4.draw(g);
		} else if (!scene5.isFinished()) {
			scene5.draw(g);
		} else if (!scene6.isFinished()) {
			scene6.draw(g);
		} else if (!scene7.isFinished()) {
			scene7.draw(g);
		} else if (!scene8.isFinished()) {
			scene8.draw(g);
		} else if (!scene9.isFinished()) {
			scene9.draw(g);
		} else if (!scene10.isFinished()) {
			scene10.draw(g);
		} else if (!scene11.isFinished()) {
			scene11.draw(g);
		} else if (!scene12.isFinished()) {
			scene12.draw(g);
		} else if (!scene13.isFinished()) {
			scene13.draw(g);
		} else if (!scene14.isFinished()) {
			scene14.draw(g);
		} else if (!scene15.isFinished()) {
			scene15.draw(g);
		} else if (!scene16.isFinished()) {
			scene16.draw(g);
		} else if (scene16.isFinished()) {
			ending.draw(g);
		}		
	}
	
	/**
	 * @see org.newdawn.slick.BasicGame#keyPressed(int, char)
	 */
	public void keyPressed(int key, char c) {
		super.keyPressed(key, c);
		
		// Escape quits at any point in the sequence.
		if (key == Input.KEY_ESCAPE) {
			container.exit();
		}
	}
	
	/**
	 * Entry point to the intro
	 * 
	 * @param argv The command line arguments (unused)
	 */
	public static void main(String[] argv) {
		try {
			AppGameContainer container = new AppGameContainer(new SkullIntro());
			container.setVerbose(false);
			// Full-screen at 1024 by 768, with the frame-rate overlay turned off on the next line.
			container.setDisplayMode(1024, 768, true);
			container.setShowFPS(false);
			container.start();
		} catch (SlickException e) {
			e.printStackTrace();
		}
	}
}
