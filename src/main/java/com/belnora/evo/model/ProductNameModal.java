/*
 * Holds one name, set by the constructor and read through getName; there is no setter.
 */
package com.belnora.evo.model;

public class ProductNameModal
{
	String name;

	public ProductNameModal(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}
}
