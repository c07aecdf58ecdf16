package app.atlas.quiz;

import android.app.Application;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.provider.Settings;

import com.google.firebase.firestore.FirebaseFirestore;

import e.n.r;

import f.c.b.a.j.z;
import f.c.d.r.b0;
import f.c.d.r.e0.n0;
import f.c.d.r.e0.p0;
import f.c.d.r.e0.t;
import f.c.d.r.j0.q;
import f.c.d.r.j0.v;
import f.c.d.r.u;
import f.c.d.r.y;

import h.j.a.p;

import app.atlas.core.country.data.CountryRepository;
import app.atlas.core.country.data.ScorePreferences;
import app.atlas.core.country.data.ScoreSubmitListener;
import app.country.Country;
import app.country.CountryDao;
import app.country.TestQuestion;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Executor;

import pars.toranj.atlas.Infrastructure.Model.AppDatabase;

/**
 * One quiz session. A timer tick that finds isBusy set, or timeLeft at zero or below, ends the
 * session. So isBusy must be lowered whenever play should be timed.
 */
public final class QuizViewModel extends e.n.a {
   public List<Country> allCountriesInDatabase;
   public CountDownTimer countDownTimer;
   public r<Integer> score;
   public r<Integer> questionCount;
   public final int choiceCount;
   public final int maxTime;
   public r<Integer> timeLeft;
   public ArrayList<Country> questionedCountries;
   public r<TestQuestion> currentQuestion;
   public final CountryRepository countryRepository;
   public ScorePreferences scorePreferences;
   public boolean isBusy;

   public QuizViewModel(Application application) {
      super(application);
      Integer zero = 0;
      this.score = new r<>(zero);
      this.questionCount = new r<>(zero);
      this.choiceCount = 4;
      // maxTime is counted in timer ticks. At one tick per 500 ms, 100 ticks give 50 seconds of
      // play before any bonuses.
      this.maxTime = 100;
      Integer fullTime = 100;
      this.timeLeft = new r<>(fullTime);
      this.questionedCountries = new ArrayList<>();
      this.currentQuestion = new r<>();
      // The database is built once and kept in AppDatabase.instance. Later view models reuse that
      // instance instead of opening atlas.db again.
      if (AppDatabase.instance == null) {
         e.q.l.a builder = e.p.a.h(application, AppDatabase.class, "atlas.db");
         builder.i = false;
         builder.j = true;
         builder.m = "database/atlas.db";
         AppDatabase.instance = (AppDatabase) builder.b();
      }

      AppDatabase database = AppDatabase.instance;
      h.j.b.i_2.b(database);
      CountryDao countryDao = database.countryDao();
      this.countryRepository = new CountryRepository(countryDao);
      Context applicationContext = application.getApplicationContext();
      this.scorePreferences = new ScorePreferences(applicationContext);
      // isBusy starts raised. askQuestion and LaunchGameTask are what lower it.
      this.isBusy = true;
   }

   // Asks which of the questioned countries is the smallest or biggest in a random attribute
   public final void askComparisonQuestion() {
      TestQuestion question = new TestQuestion();
      boolean smallest;
      if (f.c.d.x.f_2.g0(f.c.d.x.f_2.u0(0, 2), h.k.c_2.p) == 0) {
         smallest = true;
      } else {
         smallest = false;
      }

      // Options are filled in pick order before the sort below. The sort reorders
      // questionedCountries in place, so the answer is found again by name rather than by
      // position.
      int count = this.choiceCount;
      for (int index = 0; index < count; index++) {
         question.options.add(String.valueOf(this.questionedCountries.get(index).name));
      }

      question.points = 10;
      question.timePenalty = 1;
      question.timeBonus = 2;
      h.k.c_2.a random = h.k.c_2.p;
      String attribute;
      switch (f.c.d.x.f_2.g0(f.c.d.x.f_2.u0(0, 10), random)) {
      case 0:
      case 1:
      case 2:
      case 3:
         if (this.questionedCountries.size() > 1) {
            f.c.d.x.f_2.k0(this.questionedCountries, new FieldComparator<>(0));
         }

         attribute = "Population size";
         break;
      case 4:
      case 5:
      case 6:
         if (this.questionedCountries.size() > 1) {
            f.c.d.x.f_2.k0(this.questionedCountries, new FieldComparator<>(1));
         }

         attribute = "Area";
         break;
      case 7:
      case 8:
         if (this.questionedCountries.size() > 1) {
            f.c.d.x.f_2.k0(this.questionedCountries, new FieldComparator<>(2));
         }

         attribute = "Land area";
         break;
      case 9:
         if (this.questionedCountries.size() > 1) {
            f.c.d.x.f_2.k0(this.questionedCountries, new FieldComparator<>(3));
         }

         Integer waterArea = this.questionedCountries.get(0).waterArea;
         h.j.b.i_2.b(waterArea);
         // Too little water to compare: ask another question instead
         if (waterArea.intValue() <= 1) {
            // The retry draws a new attribute and direction but keeps the same countries. It
            // repeats as long as water is drawn and the first entry's water area stays at 1 or
            // less.
            askComparisonQuestion();
            return;
         }

         // Water questions pay 100 points with no time penalty. answer() treats 100 or more points
         // as a full time refill, so this timeBonus is never read there.
         question.points = 100;
         question.timePenalty = 0;
         question.timeBonus = 1000;
         attribute = "Water area";
         break;
      default:
         attribute = "";
         break;
      }

      Country answer;
      // Index 0 counts as smallest and choiceCount - 1 as biggest. This relies on the direction
      // FieldComparator sorts in and on the list holding exactly choiceCount countries.
      if (smallest) {
         answer = this.questionedCountries.get(0);
      } else {
         answer = this.questionedCountries.get(this.choiceCount - 1);
      }

      // indexOf returns the first matching option when a country was picked more than once.
      question.answerIndex = question.options.indexOf(String.valueOf(answer.name));
      String[] titles = new String[]{
            "Which one is " + (smallest ? "Smallest" : "Biggest") + " in " + attribute + '?',
            "Which one of these countries has the " + (smallest ? "Smallest" : "Biggest") + " amount of " + attribute + '?'};
      question.setTitle(titles[f.c.d.x.f_2.g0(f.c.d.x.f_2.u0(0, 2), random)]);
      this.currentQuestion.h(question);
   }

   // Picks new countries and posts a question of a random kind
   public final void askQuestion() {
      // Raised while the question is built and lowered at the end. A timer tick in between ends
      // the game, since onTick stops on isBusy.
      this.isBusy = true;
      int count = this.choiceCount;
      // Picks are not checked for repeats, so one country can fill several options. After the loop
      // the list holds exactly choiceCount entries, which every builder below indexes up to.
      this.questionedCountries.clear();
      if (count > 0) {
         int added = 0;
         do {
            added++;
            ArrayList<Country> countries = this.questionedCountries;
            List<Country> allCountries = this.allCountriesInDatabase;
            // If allCountriesInDatabase was never set, this ends in a throw.
            if (allCountries == null) {
               h.j.b.i_2.i("allCountriesInDatabase");
               throw null;
            }

            countries.add(allCountries.get(f.c.d.x.f_2.g0(f.c.d.x.f_2.u0(0, allCountries.size()), h.k.c_2.p)));
         } while (added < count);
      }

      h.k.c_2.a random = h.k.c_2.p;
      // 0 asks a comparison. 1 lists attribute values for one named country. 2 lists country names
      // for one given value.
      int questionType = f.c.d.x.f_2.g0(f.c.d.x.f_2.u0(0, 3), random);
      if (questionType != 0) {
         String value = "";
         if (questionType != 1) {
            if (questionType == 2) {
               TestQuestion question = new TestQuestion();
               question.points = 10;
               question.timePenalty = 1;
               question.timeBonus = 2;
               // answerIndex points into both questionedCountries and options, because both are
               // filled in the same order.
               int answerIndex = f.c.d.x.f_2.g0(f.c.d.x.f_2.u0(0, this.questionedCountries.size()), random);
               question.answerIndex = answerIndex;
               int size = this.questionedCountries.size();
               for (int index = 0; index < size; index++) {
                  question.options.add(String.valueOf(this.questionedCountries.get(index).name));
               }

               h.k.c_2.a titleRandom = h.k.c_2.p;
               String attribute;
               switch (f.c.d.x.f_2.g0(f.c.d.x.f_2.u0(0, 10), titleRandom)) {
               case 0:
               case 1:
               case 2:
               case 3:
                  // Locale.US fixes the grouping, so 83240525 shows as "83,240,525" on any device.
                  value = NumberFormat.getNumberInstance(Locale.US).format(this.questionedCountries.get(answerIndex).population);
                  attribute = "Population size";
                  break;
               case 4:
               case 5:
               case 6:
                  value = NumberFormat.getNumberInstance(Locale.US).format(this.questionedCountries.get(answerIndex).area);
                  attribute = "Area";
                  break;
               case 7:
               case 8:
                  value = String.valueOf(this.questionedCountries.get(answerIndex).isoName);
                  attribute = "ISO name";
                  break;
               case 9:
                  // Neighbor questions, like water ones, pay 100 points with no penalty and
                  // trigger a full time refill in answer().
                  value = String.valueOf(this.questionedCountries.get(answerIndex).neighborCount);
                  question.points = 100;
                  question.timePenalty = 0;
                  question.timeBonus = 1000;
                  attribute = "Number of neighbors";
                  break;
               case 10:
               case 11:
               case 20:
                  value = String.valueOf(this.questionedCountries.get(answerIndex).unName);
                  attribute = "UN name";
                  break;
               case 12:
               case 13:
               case 14:
               case 15:
               case 16:
                  value = String.valueOf(this.questionedCountries.get(answerIndex).capital);
                  attribute = "Capital";
                  break;
               case 17:
               case 18:
               case 19:
                  value = String.valueOf(this.questionedCountries.get(answerIndex).currency);
                  attribute = "Currency";
                  break;
               case 21:
               case 22:
               case 23:
                  value = String.valueOf(this.questionedCountries.get(answerIndex).dialingCode);
                  attribute = "Dialing code";
                  break;
               case 24:
               case 25:
                  value = String.valueOf(this.questionedCountries.get(answerIndex).internetDomain);
                  attribute = "Internet domain";
                  break;
               default:
                  attribute = "";
                  break;
               }

               // Here the title carries the value and the options carry country names.
               String[] titles = new String[]{value + " is " + attribute + " of ...", value + " is " + attribute + " of which country"};
               question.setTitle(titles[f.c.d.x.f_2.g0(f.c.d.x.f_2.u0(0, 2), titleRandom)]);
               this.currentQuestion.h(question);
            }
         } else {
            TestQuestion question = new TestQuestion();
            question.points = 10;
            question.timePenalty = 1;
            question.timeBonus = 2;
            int answerIndex = f.c.d.x.f_2.g0(f.c.d.x.f_2.u0(0, this.questionedCountries.size()), random);
            question.answerIndex = answerIndex;
            String attribute;
            switch (f.c.d.x.f_2.g0(f.c.d.x.f_2.u0(0, 10), random)) {
            case 0:
            case 1:
            case 2:
            case 3:
               // Options hold values, so two countries sharing a value give identical options.
               // Only the one at answerIndex counts as correct.
               for (int index = 0; index < this.choiceCount; index++) {
                  question.options.add(NumberFormat.getNumberInstance(Locale.US).format(this.questionedCountries.get(index).population));
               }

               attribute = "Population size";
               break;
            case 4:
            case 5:
            case 6:
               for (int index = 0; index < this.choiceCount; index++) {
                  question.options.add(NumberFormat.getNumberInstance(Locale.US).format(this.questionedCountries.get(index).area));
               }

               attribute = "Area";
               break;
            case 7:
            case 8:
               for (int index = 0; index < this.choiceCount; index++) {
                  question.options.add(String.valueOf(this.questionedCountries.get(index).isoName));
               }

               attribute = "ISO name";
               break;
            case 9:
            case 10:
            case 11:
            case 20:
               for (int index = 0; index < this.choiceCount; index++) {
                  question.options.add(String.valueOf(this.questionedCountries.get(index).unName));
               }

               attribute = "UN name";
               break;
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
               for (int index = 0; index < this.choiceCount; index++) {
                  question.options.add(String.valueOf(this.questionedCountries.get(index).capital));
               }

               attribute = "Capital";
               break;
            case 17:
            case 18:
            case 19:
               for (int index = 0; index < this.choiceCount; index++) {
                  question.options.add(String.valueOf(this.questionedCountries.get(index).currency));
               }

               attribute = "Currency";
               break;
            case 21:
            case 22:
            case 23:
               for (int index = 0; index < this.choiceCount; index++) {
                  question.options.add(String.valueOf(this.questionedCountries.get(index).dialingCode));
               }

               attribute = "Dialing code";
               break;
            case 24:
            case 25:
               for (int index = 0; index < this.choiceCount; index++) {
                  question.options.add(String.valueOf(this.questionedCountries.get(index).internetDomain));
               }

               attribute = "Internet domain";
               break;
            default:
               attribute = "";
               break;
            }

            // The title names the country at answerIndex, and its value sits at the same position
            // in options.
            String[] titles = new String[]{
                  "What is " + attribute + " of " + this.questionedCountries.get(answerIndex).name,
                  "Which one is " + attribute + " of " + this.questionedCountries.get(answerIndex).name};
            question.setTitle(titles[f.c.d.x.f_2.g0(f.c.d.x.f_2.u0(0, 2), h.k.c_2.p)]);
            this.currentQuestion.h(question);
         }
      } else {
         askComparisonQuestion();
      }

      this.isBusy = false;
   }

   /**
    * Launches StartGameCoroutine and stores a fresh timer. The timer's total of Long.MAX_VALUE
    * means it never finishes on its own, so the game ends only through onTick.
    */
   public final void startTheGame() {
      final class LaunchGameTask extends h.h.i.a.h_2 implements p {
         @Override
         public Object a(Object scope, Object continuation) {
            QuizViewModel viewModel = QuizViewModel.this;
            h.f_2 unit = h.f_2.a;
            f.c.d.x.f_2.q0(unit);
            viewModel.isBusy = true;
            f.c.d.x.f_2.Y(e.g.b.f_2.A(viewModel), null, 0, new StartGameCoroutine(viewModel, null), 3, null);
            viewModel.isBusy = false;
            return unit;
         }

         @Override
         public final Object f(Object result) {
            f.c.d.x.f_2.q0(result);
            QuizViewModel viewModel = QuizViewModel.this;
            viewModel.isBusy = true;
            f.c.d.x.f_2.Y(e.g.b.f_2.A(viewModel), null, 0, new StartGameCoroutine(viewModel, null), 3, null);
            QuizViewModel.this.isBusy = false;
            return h.f_2.a;
         }

         public LaunchGameTask(h.h.d_2<? super LaunchGameTask> completion) {
            super(2, (h.h.d_2) completion);
         }

         @Override
         public final h.h.d_2<h.f_2> d(Object value, h.h.d_2<?> completion) {
            return (h.h.d_2<h.f_2>) (h.h.d_2) new LaunchGameTask((h.h.d_2) completion);
         }
      }

      f.c.d.x.f_2.Y(e.g.b.f_2.A(this), null, 0, new LaunchGameTask(null), 3, null);
      // Each 500 ms tick takes one unit off timeLeft, so a full 100 lasts 50 seconds.
      CountDownTimer timer = new CountDownTimer(Long.MAX_VALUE, 500L) {
         @Override
         public void onTick(long millisUntilFinished) {
            Integer remaining = QuizViewModel.this.timeLeft.d();
            h.j.b.i_2.b(remaining);
            // A tick only counts down when time remains and no question is being built. Any other
            // tick ends the game.
            if (remaining.intValue() > 0) {
               QuizViewModel viewModel = QuizViewModel.this;
               if (!viewModel.isBusy) {
                  r<Integer> time = viewModel.timeLeft;
                  Integer current = time.d();
                  time.j(current != null ? Integer.valueOf(current.intValue() - 1) : null);
                  return;
               }
            }

            // Out of time or busy: stop the game, save the result and submit a new high score
            QuizViewModel viewModel = QuizViewModel.this;
            // Raising isBusy and cancelling the timer keep later ticks from running this block
            // again.
            viewModel.currentQuestion.j(new TestQuestion());
            viewModel.isBusy = true;
            viewModel.getCountDownTimer().cancel();
            ScorePreferences preferences = viewModel.scorePreferences;
            long playedTime = SystemClock.currentThreadTimeMillis();
            preferences.context.getSharedPreferences("PARS", 0).edit().putLong("LTP", playedTime).apply();
            Integer finalScore = viewModel.score.d();
            h.j.b.i_2.b(finalScore);
            // The score is stored and submitted only when it is strictly greater than the stored
            // high score. A tie keeps the old record and sends nothing.
            if (finalScore.intValue() > viewModel.scorePreferences.getHighScore()) {
               ScorePreferences highScorePreferences = viewModel.scorePreferences;
               Integer newHighScore = viewModel.score.d();
               h.j.b.i_2.b(newHighScore);
               int highScore = newHighScore.intValue();
               highScorePreferences.context.getSharedPreferences("PARS", 0).edit().putInt("HS", highScore).apply();
               Integer submittedScore = viewModel.score.d();
               if (submittedScore != null) {
                  ScorePreferences submitPreferences = viewModel.scorePreferences;
                  int scoreValue = submittedScore;
                  h.j.b.l result = new h.j.b.l<>();
                  result.o = new r<>();
                  // The submitted record carries the wall-clock time, the device's ANDROID_ID and
                  // the final score.
                  h.c_2[] pairs = new h.c_2[3];
                  Long time = System.currentTimeMillis();
                  pairs[0] = new h.c_2<>("time", time);
                  Context context = submitPreferences.context;
                  String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                  pairs[1] = new h.c_2<>("device_id", androidId);
                  Integer boxedScore = scoreValue;
                  pairs[2] = new h.c_2<>("score", boxedScore);
                  int capacity = f.c.d.x.f_2.b0(3);
                  HashMap map = new HashMap<>(capacity);
                  for (int index = 0; index < 3; index++) {
                     h.c_2 pair = pairs[index];
                     map.put(pair.o, pair.p);
                  }

                  u collection = f.c.b.a.b.a.N(f.c.d.w.a.a).a("test_score");
                  f.c.b.a.b.a.r(map, "Provided data must not be null.");
                  // Random 20-character document id
                  StringBuilder builder = new StringBuilder();
                  // Each of the 20 characters is one of the 62 letters and digits in the alphabet.
                  for (int index = 0; index < 20; index++) {
                     builder.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
                           .charAt(v.a_4.nextInt(62)));
                  }

                  String documentId = builder.toString();
                  f.c.b.a.b.a.r(documentId, "Provided document path must not be null.");
                  f.c.d.r.g0.m path = (f.c.d.r.g0.m) collection.a_4.g.d(f.c.d.r.g0.m.v(documentId));
                  FirebaseFirestore firestore = collection.b;
                  // The collection path plus the id must give an even segment count. The id
                  // alphabet has no '/', so the id adds exactly one segment.
                  if (path.r() % 2 != 0) {
                     String message = "Invalid document reference. Document references must have an even number of segments, but "
                           + path.g() + " has " + path.r();
                     throw new IllegalArgumentException(message);
                  }

                  f.c.d.r.g0.h_2 key = new f.c.d.r.g0.h_2(path);
                  f.c.d.r.h_2 document = new f.c.d.r.h_2(key, firestore);
                  y options = y.a_4;
                  f.c.b.a.b.a.r(map, "Provided data must not be null.");
                  f.c.b.a.b.a.r(options, "Provided options must not be null.");
                  p0 parsed;
                  if (options.b) {
                     b0 converter = firestore.f_3;
                     f.c.d.r.g0.p.c_2 fieldMask = options.c;
                     n0 parser = new n0(2);
                     f.c.d.r.g0.l value = converter.a(map, parser.a());
                     // Every masked field must appear in the data or among its transforms, or an
                     // IllegalArgumentException is thrown. Only transforms on masked fields are
                     // kept.
                     if (fieldMask != null) {
                        for (f.c.d.r.g0.j_2 maskField : fieldMask.a_4) {
                           boolean found = false;
                           for (f.c.d.r.g0.j_2 field : parser.b) {
                              if (maskField.q(field)) {
                                 found = true;
                                 break;
                              }
                           }

                           if (!found) {
                              for (f.c.d.r.g0.p.d_2 transform : parser.c) {
                                 if (maskField.q(transform.a)) {
                                    found = true;
                                    break;
                                 }
                              }
                           }

                           if (!found) {
                              String message = "Field '" + maskField.g()
                                    + "' is specified in your field mask but not in your input data.";
                              throw new IllegalArgumentException(message);
                           }
                        }

                        ArrayList list = new ArrayList<>();
                        for (f.c.d.r.g0.p.d_2 transform : parser.c) {
                           f.c.d.r.g0.j_2 transformField = transform.a;
                           for (f.c.d.r.g0.j_2 maskField : fieldMask.a_4) {
                              if (maskField.q(transformField)) {
                                 list.add(transform);
                                 break;
                              }
                           }
                        }

                        List transforms = Collections.unmodifiableList(list);
                        parsed = new p0(value, fieldMask, transforms);
                     } else {
                        // Without an explicit mask, every parsed field becomes the mask.
                        Set<f.c.d.r.g0.j_2> fields = parser.b;
                        f.c.d.r.g0.p.c_2 mask = new f.c.d.r.g0.p.c_2(fields);
                        List transforms = Collections.unmodifiableList(parser.c);
                        parsed = new p0(value, mask, transforms);
                     }
                  } else {
                     b0 converter = firestore.f_3;
                     n0 parser = new n0(1);
                     f.c.d.r.g0.l value = converter.a(map, parser.a());
                     List transforms = Collections.unmodifiableList(parser.c);
                     parsed = new p0(value, null, transforms);
                  }

                  t client = document.b.h;
                  f.c.d.r.g0.h_2 documentKey = document.a;
                  f.c.d.r.g0.p.k precondition = f.c.d.r.g0.p.k.a_4;
                  f.c.d.r.g0.p.c_2 parsedMask = parsed.b;
                  f.c.d.r.g0.p.e_2 mutation;
                  if (parsedMask != null) {
                     f.c.d.r.g0.l data = parsed.a;
                     List<f.c.d.r.g0.p.d_2> transforms = parsed.c;
                     mutation = new f.c.d.r.g0.p.j_2(documentKey, data, parsedMask, precondition, transforms);
                  } else {
                     f.c.d.r.g0.l data = parsed.a;
                     List<f.c.d.r.g0.p.d_2> transforms = parsed.c;
                     mutation = new f.c.d.r.g0.p.m(documentKey, data, precondition, transforms);
                  }

                  // The single write is queued, and its outcome is handed on to
                  // ScoreSubmitListener together with result.
                  List mutations = Collections.singletonList(mutation);
                  client.b();
                  f.c.b.a.j.h_2 completionSource = new f.c.b.a.j.h_2<>();
                  f.c.d.r.j0.m queue = client.c;
                  f.c.d.r.e0.g_2 write = new f.c.d.r.e0.g_2(client, mutations, completionSource);
                  queue.a(new f.c.d.r.j0.d_2(write));
                  z task = completionSource.a;
                  Executor executor = q.b;
                  task.f(executor, v.c).f(executor, new f.c.d.r.a(document)).b(new ScoreSubmitListener(result));
               }
            }
         }

         @Override
         public void onFinish() {
         }
      };
      this.countDownTimer = timer;
   }

   /**
    * Scores the choice against the current question, adjusts the time, then always posts the next
    * question.
    */
   public final void answer(int choice) {
      r<Integer> questions = this.questionCount;
      Integer answered = questions.d();
      // Every answer is counted, right or wrong.
      questions.h(answered == null ? null : Integer.valueOf(answered.intValue() + 1));
      TestQuestion question = this.currentQuestion.d();
      h.j.b.i_2.b(question);
      if (choice == question.answerIndex) {
         r<Integer> scoreData = this.score;
         Integer currentScore = scoreData.d();
         Integer newScore = null;
         if (currentScore != null) {
            int scoreValue = currentScore;
            TestQuestion scoredQuestion = this.currentQuestion.d();
            h.j.b.i_2.b(scoredQuestion);
            newScore = scoreValue + scoredQuestion.points;
         }

         scoreData.h(newScore);
         TestQuestion answeredQuestion = this.currentQuestion.d();
         h.j.b.i_2.b(answeredQuestion);
         // Questions worth 100 or more points refill time to maxTime. Others add timeBonus * 10,
         // capped at maxTime. With bonus 2, 85 left gives 105, capped to 100, while 60 left gives
         // 80.
         if (answeredQuestion.points < 100) {
            Integer remaining = this.timeLeft.d();
            h.j.b.i_2.b(remaining);
            int remainingValue = remaining;
            TestQuestion bonusQuestion = this.currentQuestion.d();
            h.j.b.i_2.b(bonusQuestion);
            int extended = bonusQuestion.timeBonus * 10 + remainingValue;
            int max = this.maxTime;
            if (extended < max) {
               r<Integer> time = this.timeLeft;
               Integer timeValue = time.d();
               h.j.b.i_2.b(timeValue);
               int currentTime = timeValue;
               TestQuestion currentBonusQuestion = this.currentQuestion.d();
               h.j.b.i_2.b(currentBonusQuestion);
               time.h(currentBonusQuestion.timeBonus * 10 + currentTime);
            } else {
               this.timeLeft.h(max);
            }
         } else {
            this.timeLeft.h(this.maxTime);
         }
      } else {
         r<Integer> time = this.timeLeft;
         Integer timeValue = time.d();
         h.j.b.i_2.b(timeValue);
         int currentTime = timeValue;
         TestQuestion penaltyQuestion = this.currentQuestion.d();
         h.j.b.i_2.b(penaltyQuestion);
         // A wrong answer takes off timePenalty * 10 with no floor. With 5 left and penalty 1 the
         // result is -5, and the next tick ends the game.
         time.h(currentTime - penaltyQuestion.timePenalty * 10);
      }

      askQuestion();
   }

   @Override
   public void b() {
      getCountDownTimer().cancel();
   }

   public final CountDownTimer getCountDownTimer() {
      CountDownTimer timer = this.countDownTimer;
      // Until startTheGame has stored a timer, this ends in a throw.
      if (timer == null) {
         h.j.b.i_2.i("countDownTimer");
         throw null;
      }

      return timer;
   }

   /**
    * Cancel before startTheGame replaces the timer. Once the reference is overwritten, the old
    * timer can no longer be cancelled.
    */
   public final void restartGame() {
      this.timeLeft.j(this.maxTime);
      Integer zero = 0;
      this.score.j(zero);
      this.questionCount.j(zero);
      getCountDownTimer().cancel();
      startTheGame();
   }
}
