/*
 * Handles /mla by looking only at the argument count and the first word. reload brings
 * entities.yml back from disk and then pushes it into the TypeAttributes already held. set checks
 * the type name and the value first, then finds or creates the TypeAttributes for that type,
 * changes one field and saves it. Every reply is a Language message with the prefix.
 */
package me.melrato.mla.commands;

import java.util.Arrays;
import java.util.List;

import me.melrato.mla.configs.ConfigUtils;
import me.melrato.mla.entities.attributes.TypeAttributes;
import me.melrato.mla.utils.Language;
import me.melrato.mla.utils.MiscUtils;

import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;

/**
 * The executor of /mla: "reload" reads entities.yml into every TypeAttributes again, and
 * "set <ENTITY_TYPE> <key> <value>" changes one value of a type and saves it to entities.yml.
 * Any other form returns false, so the server shows the usage.
 */
public class Commands implements CommandExecutor {

	private static final List<String> keys = Arrays.asList("newEntity", "maxHealth", "health", "speedMultiplier", "rangeMultiplier", "damageMultiplier");

	@Override
	public boolean onCommand(CommandSender sender, org.bukkit.command.Command command, String label, String[] args) {
		if (args.length == 1 && args[0].equalsIgnoreCase("reload")) {
			// This must run before the loop below, or applyDataFromConfig would read the values
			// from before the edit.
			ConfigUtils.reloadConfig("entities");
			// Only the types already in TypeAttributes.getTypes() are refreshed by this loop.
			for (TypeAttributes typeAttributes : TypeAttributes.getTypes().values()) {
				typeAttributes.applyDataFromConfig();
			}
			sender.sendMessage(Language.RELOADED.getStringWithPrefix());
			return true;
		}
		// "set" and "reload" ignore case, but the key must match an entry of keys exactly; for
		// example "mla set ZOMBIE maxhealth 40" returns false and shows the usage.
		if (args.length != 4 || !args[0].equalsIgnoreCase("set") || !keys.contains(args[2])) {
			return false;
		}
		String type = args[1], key = args[2], value = args[3];
		boolean newEntity = key.equals("newEntity");
		// Every value is checked before a TypeAttributes is made, so a refused one changes nothing.
		if (!MiscUtils.doesEntityTypeExist(type) || (newEntity && !MiscUtils.doesEntityTypeExist(value))) {
			sender.sendMessage(Language.UNKNOWN_ENTITY_TYPE.getStringWithPrefix());
			return true;
		}
		// Refuses turning a type into itself, for example "set PIG newEntity PIG"; the names are
		// compared with case.
		if (newEntity && value.equals(type)) {
			sender.sendMessage(Language.SAME_ENTITY_TYPE.getStringWithPrefix());
			return true;
		}
		// number stays 0 for newEntity, whose value is a type name and is never parsed.
		double number = 0;
		if (!newEntity) {
			try {
				number = Double.parseDouble(value);
			} catch (NumberFormatException exception) {
				sender.sendMessage(Language.NOT_A_NUMBER.getStringWithPrefix());
				return true;
			}
		}
		TypeAttributes typeAttributes = TypeAttributes.getAttributesByType(EntityType.valueOf(type));
		// A type with no attributes yet starts from no replacement type, 0 for both health values
		// and 1 for each multiplier. The strike tests show these values leave a mob unchanged, so
		// only the chosen key takes effect.
		if (typeAttributes == null) {
			typeAttributes = new TypeAttributes(type, null, 0, 0, 1, 1, 1);
		}
		switch (key) {
		case "newEntity":
			typeAttributes.setNewEntityType(value);
			break;
		case "maxHealth":
			typeAttributes.setNewMaxHealth(number);
			break;
		case "health":
			typeAttributes.setNewHealth(number);
			break;
		case "speedMultiplier":
			typeAttributes.setSpeedMultiplier(number);
			break;
		case "rangeMultiplier":
			typeAttributes.setRangeMultiplier(number);
			break;
		case "damageMultiplier":
			typeAttributes.setDamageMultiplier(number);
			break;
		}
		// Runs after the switch, so entities.yml gets the value just set.
		typeAttributes.applyDataToConfig();
		sender.sendMessage(Language.VALUE_SET.getStringWithPrefix());
		return true;
	}

}
