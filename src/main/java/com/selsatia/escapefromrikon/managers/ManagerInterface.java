/*
 * Per-frame update, collision pass and spawning hook that each item manager implements.
 */
package com.selsatia.escapefromrikon.managers;

public interface ManagerInterface {
	public void guncelle(float deltaTime,boolean carpisma);
	public void carpismaKontrolEt();
	public void elemanlariEkle();
}
