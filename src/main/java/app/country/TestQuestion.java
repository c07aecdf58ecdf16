/*
 * Holds one mutable question: a title, its answer choices, the index of the correct choice, and
 * three scoring values. equals, hashCode and toString each read all six fields, so two questions
 * are equal exactly when every field matches.
 */
package app.country;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class TestQuestion {
  /**
   * Starts as an empty string rather than null, so hashCode can call title.hashCode() on a freshly
   * built question.
   */
  public String title = "";

  public ArrayList<String> choices = new ArrayList<String>();

  /**
   * -1 is not a valid index into choices, so a new question starts with no correct choice.
   */
  public int correctAnswer = -1;

  public int points = 1;

  public int penalty = 0;

  public int reward = 0;

  public final void setTitle(String title) {
    this.title = title;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof TestQuestion)) {
      return false;
    }
    TestQuestion question = (TestQuestion) other;
    // Intrinsics.areEqual compares the titles without failing on null. The choices lists are
    // compared by their elements and in order.
    if (!Intrinsics.areEqual(this.title, question.title)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.choices, question.choices)) {
      return false;
    }
    if (this.correctAnswer != question.correctAnswer) {
      return false;
    }
    if (this.points != question.points) {
      return false;
    }
    if (this.penalty != question.penalty) {
      return false;
    }
    if (this.reward != question.reward) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the same fields that equals compares, multiplying the running total by 31 before
    // adding each one. Questions that are equal therefore always get the same hash.
    int result = this.title.hashCode();
    result = 31 * result + this.choices.hashCode();
    result = 31 * result + Integer.hashCode(this.correctAnswer);
    result = 31 * result + Integer.hashCode(this.points);
    result = 31 * result + Integer.hashCode(this.penalty);
    result = 31 * result + Integer.hashCode(this.reward);
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("TestQuestion(");
    builder.append("title=");
    builder.append(this.title);
    builder.append(", ");
    builder.append("choices=");
    builder.append(this.choices);
    builder.append(", ");
    builder.append("correctAnswer=");
    builder.append(this.correctAnswer);
    builder.append(", ");
    builder.append("points=");
    builder.append(this.points);
    builder.append(", ");
    builder.append("penalty=");
    builder.append(this.penalty);
    builder.append(", ");
    builder.append("reward=");
    builder.append(this.reward);
    builder.append(')');
    return builder.toString();
  }
}
