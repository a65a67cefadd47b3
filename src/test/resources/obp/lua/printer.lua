function prefix()
	return "trace\n"
end

-- Behaviors are named {name}instance.
function configuration(c)
	local counter = c["{counter}1"].values
	return "n=" .. counter[1] .. " sum=" .. sum(counter[2]) .. " on=" .. tostring(c["{flag}1"].values[1]) .. "\n"
end

function transition(source, action, target)
	return "  " .. tostring(action[1]) .. ", n+" .. (target["{counter}1"].values[1] - source["{counter}1"].values[1]) .. "\n"
end

function suffix()
	return "end\n"
end

function sum(t)
	local s = 0
	for _, v in ipairs(t) do s = s + v end
	return s
end
