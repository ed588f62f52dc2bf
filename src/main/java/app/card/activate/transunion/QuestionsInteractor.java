/*
 * Holds the question-fetch command and the verify request. answersCommand also carries the answers
 * list, card id and start time that the presenter and QuestionAction fill in before sending. Both
 * must be non-null.
 */
package app.card.activate.transunion;

import kotlin.jvm.internal.Intrinsics;

import app.network.request.AuthenticationQuestionsCall;
import app.network.request.VerifyAuthenticationQuestionsRequest;

public final class QuestionsInteractor {
   public final AuthenticationQuestionsCall command;
   public final VerifyAuthenticationQuestionsRequest answersCommand;

   public QuestionsInteractor(AuthenticationQuestionsCall command, VerifyAuthenticationQuestionsRequest answersCommand) {
      Intrinsics.checkNotNullParameter(command, "command");
      Intrinsics.checkNotNullParameter(answersCommand, "answersCommand");
      this.command = command;
      this.answersCommand = answersCommand;
   }
}
