-- Loaded by obp.lua.LuaPrinter before the user's printer script.
-- Metatable of the atomic actions given to the script: a table with the
-- Java action in 'action' and the confs file handler in 'context'.
atomic_action_mt = {
	__tostring = function(atomic)
		return atomic.action:toFancyString(atomic.context:getSymbols())
	end
}
