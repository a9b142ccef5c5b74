// Stand-in of the server's class, written from MLA's calls; not part of the plug-in.
package net.minecraft.server.v1_7_R3;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class EntityLiving {

	private final Map<String, AttributeInstance> attributes = new LinkedHashMap<>();

	/**
	 * Takes one of the GenericAttributes; the instance is made on first use.
	 */
	public AttributeInstance getAttributeInstance(String attribute) {
		return attributes.computeIfAbsent(attribute, name -> new AttributeInstance());
	}

	public Collection<AttributeInstance> getAttributeInstances() {
		return attributes.values();
	}
}
