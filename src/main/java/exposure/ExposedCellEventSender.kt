package exposure

import app.cell.row.CellEventListener
import app.exposure.CellExposureReporter

/** A cell exposure reporter that also takes the cells' play and focus events. */
interface ExposedCellEventSender : CellExposureReporter, CellEventListener
