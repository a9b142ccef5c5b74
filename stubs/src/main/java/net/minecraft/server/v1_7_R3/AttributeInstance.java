// Stand-in of the server's class, written from MLA's calls; not part of the plug-in.
package net.minecraft.server.v1_7_R3;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class AttributeInstance {

	private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();

	/**
	 * Adds the modifier; one whose UUID is already on this attribute is refused.
	 */
	public void a(AttributeModifier modifier) {
		if (modifiers.containsKey(modifier.getId())) {
			throw new IllegalArgumentException("The modifier " + modifier.getName() + " is already on this attribute");
		}
		modifiers.put(modifier.getId(), modifier);
	}

	/**
	 * Removes the modifier with the same UUID, if there is one.
	 */
	public void b(AttributeModifier modifier) {
		modifiers.remove(modifier.getId());
	}

	public Collection<AttributeModifier> getModifiers() {
		return modifiers.values();
	}
}
