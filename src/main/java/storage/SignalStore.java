/*
 * One mutable HashMap exposed as a final field; callers add and read entries directly.
 */
package storage;

import java.util.HashMap;
import java.util.Map;

import brasator.AdUnitEntry;

/**
 * The ad units queried so far, by ad unit id.
 */
public class SignalStore {

    public final Map<String, AdUnitEntry> adUnits = new HashMap<>();
}
