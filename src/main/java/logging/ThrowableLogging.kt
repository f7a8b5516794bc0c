package logging

import app.network3.Logger2
import java.util.UUID

/** Reports this throwable through Logger2 (crash reporter and debug log); returns its report id. */
fun Throwable.logException(): UUID = Logger2.logException(this)
