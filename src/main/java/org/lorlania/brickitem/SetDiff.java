/*
 * Works out which elements to add to and remove from a current set to reach a wanted set, leaving
 * both inputs unchanged.
 */
package org.lorlania.brickitem;

import java.util.HashSet;
import java.util.Set;

public record SetDiff<T>(Set<T> added, Set<T> removed)
{
    public static <T> SetDiff<T> diff(Set<T> current, Set<T> wanted)
    {
        var added = new HashSet<>(wanted);
        added.removeAll(current);
        var removed = new HashSet<>(current);
        removed.removeAll(wanted);
        return new SetDiff<>(added, removed);
    }
}
