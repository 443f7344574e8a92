package sql

import sqlite.SqlProgram

/** A query given as SQL, with the arguments it binds to a program. */
interface SqlQuery {
    fun getSql(): String?

    fun bindTo(program: SqlProgram?)
}
