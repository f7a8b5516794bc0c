/*
 * Holds the logger window's size and position and turns it into and out of text in the
 * "width,height/x,y" form.
 */
package tracking

data class LoggerViewOffsets(
    val width: Float = 0f,
    val height: Float = 0f,
    val x: Float = 0f,
    val y: Float = 0f,
) {

    companion object {
        fun fromString(string: String): LoggerViewOffsets {
            val whatXYStrings = string.split("/")
            // Text with no "/" gives all zeros.
            return if (whatXYStrings.size < 2) LoggerViewOffsets()
            else {
                val widthHeight = whatXYStrings.first().split(",")
                // "300,200" gives 300 and 200; a single number such as "300" sets both, because
                // first and last are the same part. Text that is not a number throws
                // NumberFormatException.
                val (width, height) = widthHeight.first().toFloat() to widthHeight.last().toFloat()
                val xy = whatXYStrings.last().split(",")
                val (x, y) = xy.first().toFloat() to xy.last().toFloat()
                LoggerViewOffsets(width, height, x, y)
            }
        }
    }

    override fun toString(): String {
        val width = width
        val height = height
        val x = x
        val y = y
        // (300, 200, 10, 20) writes "300.0,200.0/10.0,20.0", which fromString reads back to the
        // same values.
        return "$width,$height/$x,$y"
    }
}
