/*
 * Immutable glyph record holding a character's shape groups, width, style and font family. Its
 * hash combines the character, the family and the style, so the same key can be computed without
 * an instance.
 */
package unnamed;

import java.util.List;

/**
 * Represents a font character.
 */
public class FontCharacter {
  public final List<ShapeGroup> shapes;
  public final char character;
  public final double width;
  public final String style;
  public final String fontFamily;

  public FontCharacter(
      List<ShapeGroup> shapes, char character, double size, double width, String style, String fontFamily) {
    this.shapes = shapes;
    this.character = character;
    this.width = width;
    this.style = style;
    this.fontFamily = fontFamily;
  }

  /**
   * Folds the three keys with multiplier 31, starting from 0; fontFamily and style must not be
   * null, or hashCode throws NullPointerException.
   */
  public static int hash(char character, String fontFamily, String style) {
    int result = 0;
    result = 31 * result + character;
    result = 31 * result + fontFamily.hashCode();
    result = 31 * result + style.hashCode();
    return result;
  }

  @Override
  public int hashCode() {
    return hash(character, fontFamily, style);
  }
}
