/*
 * A fixed array of four int constants, created at class load.
 */
package app.ui.exit;

public abstract class ThemeAttributes
{
	public static final int[] themeAttributes;

	static
	{
		themeAttributes = new int[]{ 2130969573, 2130969574, 2130969575, 2130969576 };
	}
}
