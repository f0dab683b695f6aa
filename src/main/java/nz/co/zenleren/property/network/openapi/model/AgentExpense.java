/*
 * Holds one salesperson expense as four nullable properties that Gson reads from and writes to
 * JSON under the keys in the public SERIALIZED_NAME constants. Each property can be set by a
 * chaining method that returns this or by a void setter, and both write the same field. equals,
 * hashCode and toString all cover the same four fields, so two objects built with equal values
 * compare equal and hash alike.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/** AgentExpense */
public class AgentExpense {
  public static final String SERIALIZED_NAME_SALESPERSON_REF = "salespersonRef";

  @SerializedName(SERIALIZED_NAME_SALESPERSON_REF)
  private String salespersonRef;

  public static final String SERIALIZED_NAME_SALESPERSON_NAME = "salespersonName";

  @SerializedName(SERIALIZED_NAME_SALESPERSON_NAME)
  private String salespersonName;

  public static final String SERIALIZED_NAME_AMOUNT = "amount";

  /**
   * Boxed Double, so an amount missing from the JSON stays null rather than becoming 0.0.
   */
  @SerializedName(SERIALIZED_NAME_AMOUNT)
  private Double amount;

  public static final String SERIALIZED_NAME_EXPENSE_TYPE = "expenseType";

  @SerializedName(SERIALIZED_NAME_EXPENSE_TYPE)
  private String expenseType;

  /**
   * Assigns and returns this so calls chain, e.g. new
   * AgentExpense().salespersonRef("R1").amount(12.5).
   */
  public AgentExpense salespersonRef(String salespersonRef) {

    this.salespersonRef = salespersonRef;
    return this;
  }

  /**
   * Salesperson’s reference
   *
   * @return salespersonRef
   */
  @javax.annotation.Nullable
  public String getSalespersonRef() {
    return salespersonRef;
  }

  /**
   * Void counterpart of the chaining method; whichever of the two runs last sets the value.
   */
  public void setSalespersonRef(String salespersonRef) {
    this.salespersonRef = salespersonRef;
  }

  public AgentExpense salespersonName(String salespersonName) {

    this.salespersonName = salespersonName;
    return this;
  }

  /**
   * Salesperson’s name
   *
   * @return salespersonName
   */
  @javax.annotation.Nullable
  public String getSalespersonName() {
    return salespersonName;
  }

  public void setSalespersonName(String salespersonName) {
    this.salespersonName = salespersonName;
  }

  public AgentExpense amount(Double amount) {

    this.amount = amount;
    return this;
  }

  /**
   * Expense amount
   *
   * @return amount
   */
  @javax.annotation.Nullable
  public Double getAmount() {
    return amount;
  }

  public void setAmount(Double amount) {
    this.amount = amount;
  }

  public AgentExpense expenseType(String expenseType) {

    this.expenseType = expenseType;
    return this;
  }

  /**
   * Salesperson expense Type
   *
   * @return expenseType
   */
  @javax.annotation.Nullable
  public String getExpenseType() {
    return expenseType;
  }

  public void setExpenseType(String expenseType) {
    this.expenseType = expenseType;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals an
    // AgentExpense, even with the same field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AgentExpense agentExpense = (AgentExpense) o;
    // Objects.equals treats two null fields as equal, so two empty objects compare equal.
    return Objects.equals(this.salespersonRef, agentExpense.salespersonRef)
        && Objects.equals(this.salespersonName, agentExpense.salespersonName)
        && Objects.equals(this.amount, agentExpense.amount)
        && Objects.equals(this.expenseType, agentExpense.expenseType);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, which keeps equal objects at equal hash
    // codes.
    return Objects.hash(salespersonRef, salespersonName, amount, expenseType);
  }

  @Override
  public String toString() {
    // Builds one "name: value" line per field, indented four spaces and closed by "}".
    StringBuilder sb = new StringBuilder();
    sb.append("class AgentExpense {\n");
    sb.append("    salespersonRef: ").append(toIndentedString(salespersonRef)).append("\n");
    sb.append("    salespersonName: ").append(toIndentedString(salespersonName)).append("\n");
    sb.append("    amount: ").append(toIndentedString(amount)).append("\n");
    sb.append("    expenseType: ").append(toIndentedString(expenseType)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents each line break inside a value so later lines sit under the label, e.g. "x\ny"
    // becomes "x\n    y".
    return o.toString().replace("\n", "\n    ");
  }
}
