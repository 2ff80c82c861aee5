/*
 * Base item list for the managers, backed by a raw Vector whose items callers cast to their own
 * type.
 */
package com.selsatia.escapefromrikon.managers;

import java.util.Vector;

public class Manager {
	private Vector items = new Vector();
	
	public void add(Object object) {
		if(items == null)
			items = new Vector();
		items.add(object);
	}
	
	public void remove(Object object) {
		if(items != null && object != null)
			items.remove(object);
	}
	
	public void removeAll(){
		// Swaps in a new Vector instead of clearing it, so a Vector obtained earlier from
		// getVector keeps its old items.
		items = new Vector();
	}
	
	public Object get(int i) {
		return items.get(i);
	}
	
	public int getSize() {
		return items.size();
	}
	
	public Vector getVector() {
		return items; 
	}
	public boolean isEmpty(){
		return items.isEmpty();
	}
}
