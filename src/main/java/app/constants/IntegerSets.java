/*
 * Holds a fixed, insertion-ordered set of two Integer values, built once when the class is loaded.
 */
package app.constants;

import util.Capacities;

import java.util.LinkedHashSet;

public abstract class IntegerSets
{
	public static final LinkedHashSet allowedValues;

	static
	{
		Integer[] integers = { 7, 20 };
		LinkedHashSet set = new LinkedHashSet(Capacities.forSize(2));

		for(int i = 0; i < 2; ++i)
			set.add(integers[i]);

		allowedValues = set;
	}
}
