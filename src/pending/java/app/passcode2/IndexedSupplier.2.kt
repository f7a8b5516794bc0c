// Pieces of app.passcode2.IndexedSupplier (Java), moved here verbatim: its cases 2 and 3 with their imports. No
// caller in the tree builds an IndexedSupplier with index 2 or 3 (the tree's callers use 20 and 25), and neither
// case can compile: ThemeOptions is declared nowhere in the tree, and case 3 calls MaltTypography's synthetic
// default-arguments constructor, which javac does not see. Without them indexes 2 and 3 fall to the default case.

import app.theme.MaltTypography;
import app.theme.ThemeOptions;

      case 2:
         return new ThemeOptions(false, 1, null);
      case 3:
         // The bit mask 8388607 sets the low 23 bits, one for each null argument, so all 23 values
         // fall back to their defaults.
         return new MaltTypography(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 8388607, null);
