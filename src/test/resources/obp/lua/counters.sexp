(iProgram (name counters)
  (behaviorSet
    (iBehavior (name counter) (valueSet n hist) (initializerSet 0 "{}")
      (transitionSet
        (iTransition (guard "return n < 2") (action "n = n + 1; hist[n] = n * 10; events.informal('inc')"))))
    (iBehavior (name flag) (valueSet on) (initializerSet false)
      (transitionSet
        (iTransition (guard "return not on") (action "on = true; events.informal('set')"))))))
