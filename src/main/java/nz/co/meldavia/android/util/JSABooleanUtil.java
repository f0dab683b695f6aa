package nz.co.meldavia.android.util;

public class JSABooleanUtil {

  /**
   * Returns whether the given class type represents a boolean.
   * @param classType the class type to check
   * @return <code>true</code> if the given class type represents a boolean, or <code>false</code> if
   *         not
   */
  public static boolean isBoolean(Class<?> classType){
    // classType must be non-null. Both the wrapper class and the primitive boolean.class count.
    return classType.equals(Boolean.class)
        || classType.equals(boolean.class);
  }
  
  /**
   * A wrapper for a boolean value allowing it to be passed and changed by reference.
   * <p>
   * Not thread safe, to be used in single-threaded applications only.
   * @see JSABooleanUtil.SynchronisedBooleanWrapper
   */
  public static class BooleanWrapper{
    
    /**
     * Mutable state seen by every holder of this wrapper. Each mutator below applies its operator
     * in place and returns the new value.
     */
    private boolean mValue;
    
    public BooleanWrapper(){
      this(false);
    }
    
    public BooleanWrapper(boolean value){
      mValue = value;
    }
    
    public boolean getValue(){
      return mValue;
    }
    
    public void setValue(boolean value){
      mValue = value;
    }
    
    /**
     * A wrapper holding false returns true after orValue(true) and keeps that value.
     */
    public boolean orValue(boolean value){
      mValue |= value;
      return mValue;
    }
    
    public boolean andValue(boolean value){
      mValue &= value;
      return mValue;
    }
    
    public boolean xorValue(boolean value){
      mValue ^= value;
      return mValue;
    }
    
    public boolean notValue(){
      mValue = !mValue;
      return mValue;
    }
    
    /**
     * Equality and hash depend only on the current value. Changing the value while the wrapper is
     * a key in a hash-based collection leaves it filed under the old hash. A
     * SynchronisedBooleanWrapper equals a plain BooleanWrapper that holds the same value.
     */
    @Override
    public int hashCode() {
      return JSAHashUtil.hashCode(mValue);
    }
    
    @Override
    public boolean equals(Object obj) {
      if (!(obj instanceof BooleanWrapper)) {
        return false;
      }
      BooleanWrapper other = (BooleanWrapper)obj;
      return other.mValue == mValue;
    }
    
    @Override
    public String toString() {
      return Boolean.toString(mValue);
    }
  }
  
  /**
   * A synchronised wrapper for a boolean value allowing it to be passed and changed by reference.
   * @see JSABooleanUtil.BooleanWrapper
   */
  public static class SynchronisedBooleanWrapper extends BooleanWrapper{
    
    public SynchronisedBooleanWrapper(){
      super();
    }
    
    public SynchronisedBooleanWrapper(boolean value) {
      super(value);
    }
    
    @Override
    public boolean getValue() {
      synchronized (this) {
        return super.getValue();
      }
    }
    
    @Override
    public void setValue(boolean value) {
      // Holding this instance's monitor makes each read-modify-write atomic with respect to the
      // other overridden mutators.
      synchronized (this) {
        super.setValue(value);
      }
    }
    
    @Override
    public boolean orValue(boolean value) {
      synchronized (this) {
        return super.orValue(value);
      }
    }
    
    @Override
    public boolean andValue(boolean value) {
      synchronized (this) {
        return super.andValue(value);
      }
    }
    
    @Override
    public boolean xorValue(boolean value) {
      synchronized (this) {
        return super.xorValue(value);
      }
    }
    
    @Override
    public boolean notValue() {
      synchronized (this) {
        return super.notValue();
      }
    }
  }
}
