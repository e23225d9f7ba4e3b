/*
 * Tests drive SkullIntro and its scenes step by step inside one display container that is shared
 * by every test and created once before them. The container's exit override counts calls rather
 * than ending, so tests can assert on them. started() resets that count after each fresh init.
 * Private sound and music fields are read by reflection to check what is playing.
 */
package norleto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.BeforeClass;
import org.junit.Test;
import org.newdawn.slick.AppGameContainer;
import org.newdawn.slick.Color;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Input;
import org.newdawn.slick.Music;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.Sound;

/**
 * Drives the intro's stages through update(delta) in a real LWJGL display (run under Xvfb).
 */
public class SkullIntroTest {
	/**
	 * Creates the display as AppGameContainer.start does, and counts exit calls instead of ending.
	 */
	static class Container extends AppGameContainer {
		/**
		 * Holds the number of exit() calls; started() zeroes it so each test counts only its own
		 * exits.
		 */
		int exits;

		Container() throws SlickException {
			super(new SkullIntro(), 1024, 768, false);
			// Calling setup instead of start leaves the frame loop to the tests, which call update
			// and render themselves.
			setup();
		}

		public void exit() {
			// Counting keeps the display alive for the remaining tests.
			exits++;
		}
	}

	private static Container container;

	@BeforeClass
	public static void createDisplay() throws SlickException {
		container = new Container();
	}

	private static SkullIntro started() throws SlickException {
		SkullIntro intro = new SkullIntro();
		intro.init(container);
		// Zeroed after init so only exits caused by the test itself are counted.
		container.exits = 0;
		return intro;
	}

	private static Object field(Object owner, String name) throws Exception {
		// getDeclaredField searches only the owner's own class, so an inherited field throws
		// NoSuchFieldException.
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}

	@Test
	public void introExitsOnceOpeningScenesAndEndingHaveRun() throws SlickException {
		SkullIntro intro = started();
		Graphics g = container.getGraphics();
		int elapsed = 0;
		// The 160000 ms cap ends the loop after 1600 steps if the intro never exits.
		while (container.exits == 0 && elapsed < 160000) {
			intro.update(container, 100);
			intro.render(container, g);
			elapsed += 100;
		}
		// The window admits an exit at 150100, 150200 or 150300 ms.
		assertTrue("exited after " + elapsed + " ms", elapsed > 150000 && elapsed <= 150300);
	}

	@Test
	public void openingDrawsOnlyOnceLoadedAndFinishesAfterTenSeconds() {
		Opening opening = new Opening();
		Graphics g = container.getGraphics();
		g.setColor(Color.red);
		opening.draw(g);
		// An opening that has not yet been updated leaves the colour untouched.
		assertEquals(Color.red, g.getColor());

		// At exactly 10000 ms it is not finished, and one more ms finishes it, so the end falls
		// strictly after ten seconds.
		opening.update(10000);
		assertFalse(opening.isFinished());
		opening.draw(g);
		assertEquals(Color.black, g.getColor());
		opening.update(1);
		assertTrue(opening.isFinished());
	}

	@Test
	public void storySceneStartsItsSoundOnceAndFinishesAtZero() throws Exception {
		SkullStoryScene scene = new SkullStoryScene(1, 7000, 175f, 100f);
		Sound sound = (Sound) field(scene, "snd");
		scene.update(1);
		assertTrue(sound.playing());
		sound.stop();
		// 1 + 6998 = 6999 ms, still below 7000, and the stopped sound is not restarted.
		scene.update(6998);
		assertFalse(sound.playing());
		assertFalse(scene.isFinished());
		scene.update(1);
		assertTrue(scene.isFinished());
	}

	@Test
	public void endingSwitchesMusicAndFinishesAfterTenSeconds() throws Exception {
		SkullIntro intro = started();
		Music music = (Music) field(intro, "music");
		Music endmusic = (Music) field(intro, "endmusic");
		// 1401 steps give 140100 ms, while the first music is still playing.
		for (int elapsed = 0; elapsed < 140100; elapsed += 100) {
			intro.update(container, 100);
		}
		assertTrue(music.playing());
		assertFalse(endmusic.playing());

		// This brings the total to 150100 ms, by which point the end music has replaced the first.
		intro.update(container, 10000);
		assertFalse(music.playing());
		assertTrue(endmusic.playing());
		Ending ending = (Ending) field(intro, "ending");
		assertFalse(ending.isFinished());
		intro.update(container, 1);
		assertTrue(ending.isFinished());
	}

	@Test
	public void escapeExitsAndOtherKeysDoNot() throws SlickException {
		SkullIntro intro = started();
		intro.keyPressed(Input.KEY_SPACE, ' ');
		assertEquals(0, container.exits);
		intro.keyPressed(Input.KEY_ESCAPE, (char) 27);
		assertEquals(1, container.exits);
	}
}
