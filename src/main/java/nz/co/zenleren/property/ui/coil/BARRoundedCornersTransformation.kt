/*
 * A Coil image transformation that redraws a bitmap through a shader into a pooled bitmap of the
 * same size, with drawCornerRect shaping the chosen corners. The constructor checks the radius
 * before any transform can run, and key() lets Coil cache results separately for each radius and
 * corner type. The input bitmap goes back to the pool once drawing finishes.
 */
package nz.co.zenleren.property.ui.coil

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader

import coil.bitmappool.BitmapPool
import coil.transform.Transformation

class BARRoundedCornersTransformation(
  private val radius: Float,
  private val cornerType: CornerType
) : Transformation {
  private var diameter: Float

  /**
   * For radius 8f and TOP this gives "class
   * nz.co.zenleren.property.ui.coil.BARRoundedCornersTransformation-8.0-TOP".
   */
  override fun key(): String = BARRoundedCornersTransformation::class.java
    .toString() + "-" + this.radius + "-" + this.cornerType

  override suspend fun transform(
    pool: BitmapPool,
    input: Bitmap
  ): Bitmap {
    // Flag 3 combines anti-aliasing and bitmap filtering for smoother edges.
    val paint = Paint(3)
    val shader = BitmapShader(input, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
    paint.shader = shader
    // ARGB_8888 with hasAlpha set keeps any area that is not painted transparent.
    val bitmap = pool.get(input.width, input.height, Bitmap.Config.ARGB_8888)
    bitmap.setHasAlpha(true)
    bitmap.density = input.density

    val canvas = Canvas(bitmap)
    drawCornerRect(canvas, this.cornerType, this.radius, paint, bitmap.width, bitmap.height)

    // The input goes back to the pool only after drawing, because the shader reads from it while
    // drawCornerRect paints.
    pool.put(input)
    return bitmap
  }

  enum class CornerType {
    ALL, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT, TOP, BOTTOM, LEFT, RIGHT, OTHER_TOP_LEFT, OTHER_TOP_RIGHT, OTHER_BOTTOM_LEFT, OTHER_BOTTOM_RIGHT, DIAGONAL_FROM_TOP_LEFT, DIAGONAL_FROM_TOP_RIGHT
  }

  init {
    // A negative radius throws IllegalArgumentException at construction. The diameter is then
    // twice the radius, so 8f gives 16f.
    require(this@BARRoundedCornersTransformation.radius >= 0) { "Radius must be >= 0." }
    this@BARRoundedCornersTransformation.diameter = this@BARRoundedCornersTransformation.radius * 2
  }
}
