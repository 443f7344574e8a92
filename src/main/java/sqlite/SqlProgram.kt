package sqlite

/** A compiled statement that query arguments are bound to. */
interface SqlProgram
