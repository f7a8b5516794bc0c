package app.transport;

import com.google.auto.value.AutoValue;

/** Product-specific data, designated by product ID. */
@AutoValue
public abstract class ProductData {

  /**
   * May be null, since withProductId passes null through unchanged.
   */
  public abstract Integer getProductId();

  /** Creates a ProductData instance with the provided product ID. */
  public static ProductData withProductId(Integer productId) {
    // Always creates a ProductDataValue, whose equality uses only the product id.
    return new ProductDataValue(productId);
  }
}
