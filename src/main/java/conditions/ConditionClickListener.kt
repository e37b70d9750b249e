package conditions

/** The condition picker returns its choice as every picker does. */
typealias ConditionClickListener = search.SearchItemClickListener
