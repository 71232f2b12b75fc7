/*
 * Serializable holder for a Throwable whose equality, hash code and string form all come from the
 * wrapped error.
 */
package util;

import java.io.Serializable;

public final class ErrorNotification implements Serializable {
   public final Throwable error;

   public ErrorNotification(Throwable error) {
      this.error = error;
   }

   @Override
   public final boolean equals(Object other) {
      boolean matched = true;
      boolean result;
      if (other instanceof ErrorNotification) {
         Throwable otherError = ((ErrorNotification)other).error;
         Throwable ownError = this.error;
         // Holders are equal when their errors are the same object, both null, or equal by equals;
         // anything that is not an ErrorNotification, including null, is unequal.
         if (ownError != otherError && (ownError == null || !ownError.equals(otherError))) {
            result = false;
         } else {
            result = matched;
         }
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.error.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("NotificationLite.Error[");
      builder.append(this.error);
      builder.append("]");
      return builder.toString();
   }
}
