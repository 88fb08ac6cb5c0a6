/*
 * Singleton encoder: its static block builds four named field descriptors, tagged 1 to 4, and its
 * method a checks the value and casts the target to wk3.
 */
package unnamed;

public final class EventLabelEncoder implements vk3 {
   /**
    * One shared instance; the class keeps no per-instance state.
    */
   public static final EventLabelEncoder INSTANCE = new EventLabelEncoder();

   // Builds the field descriptors; the results are not stored.
   static {
      // Tags follow declaration order, so category gets 1 and labelCount gets 4.
      qk1.b categoryBuilder = qk1.a("category");
      EncodingProperties categoryProperties = new EncodingProperties();
      categoryProperties.setTag(1);
      categoryBuilder.b(categoryProperties.build()).a();
      qk1.b confidenceBuilder = qk1.a("classificationConfidence");
      EncodingProperties confidenceProperties = new EncodingProperties();
      confidenceProperties.setTag(2);
      confidenceBuilder.b(confidenceProperties.build()).a();
      qk1.b trackingIdBuilder = qk1.a("trackingId");
      EncodingProperties trackingIdProperties = new EncodingProperties();
      trackingIdProperties.setTag(3);
      trackingIdBuilder.b(trackingIdProperties.build()).a();
      qk1.b labelCountBuilder = qk1.a("labelCount");
      EncodingProperties labelCountProperties = new EncodingProperties();
      labelCountProperties.setTag(4);
      labelCountBuilder.b(labelCountProperties.build()).a();
   }

   @Override
   public final void a(Object value, Object target) {
      RequireNull.check(value);
      // A target that is not a wk3 fails here with ClassCastException.
      wk3 context = (wk3) target;
      throw null;
   }
}
