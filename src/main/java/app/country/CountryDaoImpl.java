package app.country;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import c.a.a0;
import c.a.f_2;
import c.a.l0;
import c.a.m0;
import c.a.o;
import c.a.t0;
import c.a.u;

import e.q.j_2;
import e.q.k;
import e.q.l;
import e.q.n;
import e.q.s;
import e.s.a.e_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("unchecked")
public final class CountryDaoImpl implements CountryDao {
  public final l __db;


  public CountryDaoImpl(l __db) {
    this.__db = __db;
    new AtomicBoolean(false);
  }

  /**
   * Maps the cursor's current row to a Country without moving the cursor. A column absent from the
   * cursor (index -1) yields 0 for id and null for every other field, so a query that selects only
   * some columns still produces an object.
   */
  public static Country entityCursorConverter(CountryDaoImpl dao, Cursor cursor) {
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfFullName = cursor.getColumnIndex("full_name");
    final int _cursorIndexOfName = cursor.getColumnIndex("name");
    final int _cursorIndexOfLatinName = cursor.getColumnIndex("latin_name");
    final int _cursorIndexOfIsoName = cursor.getColumnIndex("iso_name");
    final int _cursorIndexOfUnName = cursor.getColumnIndex("un_name");
    final int _cursorIndexOfMotto = cursor.getColumnIndex("motto");
    final int _cursorIndexOfCapital = cursor.getColumnIndex("capital");
    final int _cursorIndexOfGovernment = cursor.getColumnIndex("government");
    final int _cursorIndexOfArea = cursor.getColumnIndex("area");
    final int _cursorIndexOfLandArea = cursor.getColumnIndex("land_area");
    final int _cursorIndexOfWaterArea = cursor.getColumnIndex("water_area");
    final int _cursorIndexOfPopulation = cursor.getColumnIndex("population");
    final int _cursorIndexOfPopulationDensity = cursor.getColumnIndex("population_density");
    final int _cursorIndexOfReligion = cursor.getColumnIndex("religion");
    final int _cursorIndexOfRace = cursor.getColumnIndex("race");
    final int _cursorIndexOfOfficialLanguage = cursor.getColumnIndex("official_language");
    final int _cursorIndexOfOtherLanguages = cursor.getColumnIndex("other_languages");
    final int _cursorIndexOfCurrency = cursor.getColumnIndex("currency");
    final int _cursorIndexOfTerrain = cursor.getColumnIndex("terrain");
    final int _cursorIndexOfClimate = cursor.getColumnIndex("climate");
    final int _cursorIndexOfNoBorderingCountries = cursor.getColumnIndex("no_bordering_countries");
    final int _cursorIndexOfGeoLat = cursor.getColumnIndex("geo_lat");
    final int _cursorIndexOfGeoLng = cursor.getColumnIndex("geo_lng");
    final int _cursorIndexOfGdp = cursor.getColumnIndex("gdp");
    final int _cursorIndexOfDomain = cursor.getColumnIndex("domain");
    final int _cursorIndexOfDataLanguage = cursor.getColumnIndex("data_language");
    final int _cursorIndexOfLocation = cursor.getColumnIndex("location");
    final int _cursorIndexOfDialingCode = cursor.getColumnIndex("dialing_code");
    // Id is a primitive int, so a missing id column becomes 0 rather than null.
    final int _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getInt(_cursorIndexOfId);
    }
    final String _tmpFullName;
    // The -1 test must come first: calling isNull with index -1 would fail, and the short-circuit
    // keeps that call from running.
    if (_cursorIndexOfFullName == -1 || cursor.isNull(_cursorIndexOfFullName)) {
      _tmpFullName = null;
    } else {
      _tmpFullName = cursor.getString(_cursorIndexOfFullName);
    }
    final String _tmpName;
    if (_cursorIndexOfName == -1 || cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    final String _tmpLatinName;
    if (_cursorIndexOfLatinName == -1 || cursor.isNull(_cursorIndexOfLatinName)) {
      _tmpLatinName = null;
    } else {
      _tmpLatinName = cursor.getString(_cursorIndexOfLatinName);
    }
    final String _tmpIsoName;
    if (_cursorIndexOfIsoName == -1 || cursor.isNull(_cursorIndexOfIsoName)) {
      _tmpIsoName = null;
    } else {
      _tmpIsoName = cursor.getString(_cursorIndexOfIsoName);
    }
    final String _tmpUnName;
    if (_cursorIndexOfUnName == -1 || cursor.isNull(_cursorIndexOfUnName)) {
      _tmpUnName = null;
    } else {
      _tmpUnName = cursor.getString(_cursorIndexOfUnName);
    }
    final String _tmpMotto;
    if (_cursorIndexOfMotto == -1 || cursor.isNull(_cursorIndexOfMotto)) {
      _tmpMotto = null;
    } else {
      _tmpMotto = cursor.getString(_cursorIndexOfMotto);
    }
    final String _tmpCapital;
    if (_cursorIndexOfCapital == -1 || cursor.isNull(_cursorIndexOfCapital)) {
      _tmpCapital = null;
    } else {
      _tmpCapital = cursor.getString(_cursorIndexOfCapital);
    }
    final String _tmpGovernment;
    if (_cursorIndexOfGovernment == -1 || cursor.isNull(_cursorIndexOfGovernment)) {
      _tmpGovernment = null;
    } else {
      _tmpGovernment = cursor.getString(_cursorIndexOfGovernment);
    }
    // Numeric fields are boxed Integers so that a SQL NULL stays distinguishable from a stored 0.
    final Integer _tmpArea;
    if (_cursorIndexOfArea == -1 || cursor.isNull(_cursorIndexOfArea)) {
      _tmpArea = null;
    } else {
      _tmpArea = cursor.getInt(_cursorIndexOfArea);
    }
    final Integer _tmpLandArea;
    if (_cursorIndexOfLandArea == -1 || cursor.isNull(_cursorIndexOfLandArea)) {
      _tmpLandArea = null;
    } else {
      _tmpLandArea = cursor.getInt(_cursorIndexOfLandArea);
    }
    final Integer _tmpWaterArea;
    if (_cursorIndexOfWaterArea == -1 || cursor.isNull(_cursorIndexOfWaterArea)) {
      _tmpWaterArea = null;
    } else {
      _tmpWaterArea = cursor.getInt(_cursorIndexOfWaterArea);
    }
    final Integer _tmpPopulation;
    if (_cursorIndexOfPopulation == -1 || cursor.isNull(_cursorIndexOfPopulation)) {
      _tmpPopulation = null;
    } else {
      _tmpPopulation = cursor.getInt(_cursorIndexOfPopulation);
    }
    final Integer _tmpPopulationDensity;
    if (_cursorIndexOfPopulationDensity == -1 || cursor.isNull(_cursorIndexOfPopulationDensity)) {
      _tmpPopulationDensity = null;
    } else {
      _tmpPopulationDensity = cursor.getInt(_cursorIndexOfPopulationDensity);
    }
    final String _tmpReligion;
    if (_cursorIndexOfReligion == -1 || cursor.isNull(_cursorIndexOfReligion)) {
      _tmpReligion = null;
    } else {
      _tmpReligion = cursor.getString(_cursorIndexOfReligion);
    }
    final String _tmpRace;
    if (_cursorIndexOfRace == -1 || cursor.isNull(_cursorIndexOfRace)) {
      _tmpRace = null;
    } else {
      _tmpRace = cursor.getString(_cursorIndexOfRace);
    }
    final String _tmpOfficialLanguage;
    if (_cursorIndexOfOfficialLanguage == -1 || cursor.isNull(_cursorIndexOfOfficialLanguage)) {
      _tmpOfficialLanguage = null;
    } else {
      _tmpOfficialLanguage = cursor.getString(_cursorIndexOfOfficialLanguage);
    }
    final String _tmpOtherLanguages;
    if (_cursorIndexOfOtherLanguages == -1 || cursor.isNull(_cursorIndexOfOtherLanguages)) {
      _tmpOtherLanguages = null;
    } else {
      _tmpOtherLanguages = cursor.getString(_cursorIndexOfOtherLanguages);
    }
    final String _tmpCurrency;
    if (_cursorIndexOfCurrency == -1 || cursor.isNull(_cursorIndexOfCurrency)) {
      _tmpCurrency = null;
    } else {
      _tmpCurrency = cursor.getString(_cursorIndexOfCurrency);
    }
    final String _tmpTerrain;
    if (_cursorIndexOfTerrain == -1 || cursor.isNull(_cursorIndexOfTerrain)) {
      _tmpTerrain = null;
    } else {
      _tmpTerrain = cursor.getString(_cursorIndexOfTerrain);
    }
    final String _tmpClimate;
    if (_cursorIndexOfClimate == -1 || cursor.isNull(_cursorIndexOfClimate)) {
      _tmpClimate = null;
    } else {
      _tmpClimate = cursor.getString(_cursorIndexOfClimate);
    }
    final Integer _tmpNoBorderingCountries;
    if (_cursorIndexOfNoBorderingCountries == -1 || cursor.isNull(_cursorIndexOfNoBorderingCountries)) {
      _tmpNoBorderingCountries = null;
    } else {
      _tmpNoBorderingCountries = cursor.getInt(_cursorIndexOfNoBorderingCountries);
    }
    final Integer _tmpGeoLat;
    if (_cursorIndexOfGeoLat == -1 || cursor.isNull(_cursorIndexOfGeoLat)) {
      _tmpGeoLat = null;
    } else {
      _tmpGeoLat = cursor.getInt(_cursorIndexOfGeoLat);
    }
    final Integer _tmpGeoLng;
    if (_cursorIndexOfGeoLng == -1 || cursor.isNull(_cursorIndexOfGeoLng)) {
      _tmpGeoLng = null;
    } else {
      _tmpGeoLng = cursor.getInt(_cursorIndexOfGeoLng);
    }
    final Integer _tmpGdp;
    if (_cursorIndexOfGdp == -1 || cursor.isNull(_cursorIndexOfGdp)) {
      _tmpGdp = null;
    } else {
      _tmpGdp = cursor.getInt(_cursorIndexOfGdp);
    }
    final String _tmpDomain;
    if (_cursorIndexOfDomain == -1 || cursor.isNull(_cursorIndexOfDomain)) {
      _tmpDomain = null;
    } else {
      _tmpDomain = cursor.getString(_cursorIndexOfDomain);
    }
    final String _tmpDataLanguage;
    if (_cursorIndexOfDataLanguage == -1 || cursor.isNull(_cursorIndexOfDataLanguage)) {
      _tmpDataLanguage = null;
    } else {
      _tmpDataLanguage = cursor.getString(_cursorIndexOfDataLanguage);
    }
    final String _tmpLocation;
    if (_cursorIndexOfLocation == -1 || cursor.isNull(_cursorIndexOfLocation)) {
      _tmpLocation = null;
    } else {
      _tmpLocation = cursor.getString(_cursorIndexOfLocation);
    }
    final String _tmpDialingCode;
    if (_cursorIndexOfDialingCode == -1 || cursor.isNull(_cursorIndexOfDialingCode)) {
      _tmpDialingCode = null;
    } else {
      _tmpDialingCode = cursor.getString(_cursorIndexOfDialingCode);
    }
    // The arguments are positional and must keep the exact order of the Country constructor;
    // swapping two fields of the same type would still compile but mix up data.
    return new Country(_tmpId,_tmpFullName,_tmpName,_tmpLatinName,_tmpIsoName,_tmpUnName,_tmpMotto,_tmpCapital,_tmpGovernment,_tmpArea,_tmpLandArea,_tmpWaterArea,_tmpPopulation,_tmpPopulationDensity,_tmpReligion,_tmpRace,_tmpOfficialLanguage,_tmpOtherLanguages,_tmpCurrency,_tmpTerrain,_tmpClimate,_tmpNoBorderingCountries,_tmpGeoLat,_tmpGeoLng,_tmpGdp,_tmpDomain,_tmpDataLanguage,_tmpLocation,_tmpDialingCode);
  }

  @Override
  public Object getCountries(h.h.d_2<? super List<Country>> completion) {
    try {
      int suspended = 0;
      // The ordering here is the only sort applied; callers receive rows in this order.
      final String _sql ="SELECT * FROM country ORDER BY name ASC";
      // The statement takes no bind arguments, hence the count of 0.
      final n _statement = n.m(_sql, 0);
      final CancellationSignal _cancellationSignal = new CancellationSignal();
      final l db = __db;
      final Callable<List<Country>> _callable = new Callable<List<Country>>() {
        @Override
        public List<Country> call() throws Exception {
          // Unlike observeCountries, these column lookups run once per query rather than once per
          // row, which keeps the per-row loop to plain index reads.
          final Cursor _cursor = e.q.v.b_2.c(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = e.p.a.i(_cursor, "id");
            final int _cursorIndexOfFullName = e.p.a.i(_cursor, "full_name");
            final int _cursorIndexOfName = e.p.a.i(_cursor, "name");
            final int _cursorIndexOfLatinName = e.p.a.i(_cursor, "latin_name");
            final int _cursorIndexOfIsoName = e.p.a.i(_cursor, "iso_name");
            final int _cursorIndexOfUnName = e.p.a.i(_cursor, "un_name");
            final int _cursorIndexOfMotto = e.p.a.i(_cursor, "motto");
            final int _cursorIndexOfCapital = e.p.a.i(_cursor, "capital");
            final int _cursorIndexOfGovernment = e.p.a.i(_cursor, "government");
            final int _cursorIndexOfArea = e.p.a.i(_cursor, "area");
            final int _cursorIndexOfLandArea = e.p.a.i(_cursor, "land_area");
            final int _cursorIndexOfWaterArea = e.p.a.i(_cursor, "water_area");
            final int _cursorIndexOfPopulation = e.p.a.i(_cursor, "population");
            final int _cursorIndexOfPopulationDensity = e.p.a.i(_cursor, "population_density");
            final int _cursorIndexOfReligion = e.p.a.i(_cursor, "religion");
            final int _cursorIndexOfRace = e.p.a.i(_cursor, "race");
            final int _cursorIndexOfOfficialLanguage = e.p.a.i(_cursor, "official_language");
            final int _cursorIndexOfOtherLanguages = e.p.a.i(_cursor, "other_languages");
            final int _cursorIndexOfCurrency = e.p.a.i(_cursor, "currency");
            final int _cursorIndexOfTerrain = e.p.a.i(_cursor, "terrain");
            final int _cursorIndexOfClimate = e.p.a.i(_cursor, "climate");
            final int _cursorIndexOfNoBorderingCountries = e.p.a.i(_cursor, "no_bordering_countries");
            final int _cursorIndexOfGeoLat = e.p.a.i(_cursor, "geo_lat");
            final int _cursorIndexOfGeoLng = e.p.a.i(_cursor, "geo_lng");
            final int _cursorIndexOfGdp = e.p.a.i(_cursor, "gdp");
            final int _cursorIndexOfDomain = e.p.a.i(_cursor, "domain");
            final int _cursorIndexOfDataLanguage = e.p.a.i(_cursor, "data_language");
            final int _cursorIndexOfLocation = e.p.a.i(_cursor, "location");
            final int _cursorIndexOfDialingCode = e.p.a.i(_cursor, "dialing_code");
            // Presizing with the row count avoids regrowth; an empty table gives an empty list,
            // never null.
            final List<Country> _result = new ArrayList<Country>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Country _item;
              final int _tmpId;
              // Id is read without a null check, so the query relies on every row having an id.
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpFullName;
              if (_cursor.isNull(_cursorIndexOfFullName)) {
                _tmpFullName = null;
              } else {
                _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpLatinName;
              if (_cursor.isNull(_cursorIndexOfLatinName)) {
                _tmpLatinName = null;
              } else {
                _tmpLatinName = _cursor.getString(_cursorIndexOfLatinName);
              }
              final String _tmpIsoName;
              if (_cursor.isNull(_cursorIndexOfIsoName)) {
                _tmpIsoName = null;
              } else {
                _tmpIsoName = _cursor.getString(_cursorIndexOfIsoName);
              }
              final String _tmpUnName;
              if (_cursor.isNull(_cursorIndexOfUnName)) {
                _tmpUnName = null;
              } else {
                _tmpUnName = _cursor.getString(_cursorIndexOfUnName);
              }
              final String _tmpMotto;
              if (_cursor.isNull(_cursorIndexOfMotto)) {
                _tmpMotto = null;
              } else {
                _tmpMotto = _cursor.getString(_cursorIndexOfMotto);
              }
              final String _tmpCapital;
              if (_cursor.isNull(_cursorIndexOfCapital)) {
                _tmpCapital = null;
              } else {
                _tmpCapital = _cursor.getString(_cursorIndexOfCapital);
              }
              final String _tmpGovernment;
              if (_cursor.isNull(_cursorIndexOfGovernment)) {
                _tmpGovernment = null;
              } else {
                _tmpGovernment = _cursor.getString(_cursorIndexOfGovernment);
              }
              final Integer _tmpArea;
              if (_cursor.isNull(_cursorIndexOfArea)) {
                _tmpArea = null;
              } else {
                _tmpArea = _cursor.getInt(_cursorIndexOfArea);
              }
              final Integer _tmpLandArea;
              if (_cursor.isNull(_cursorIndexOfLandArea)) {
                _tmpLandArea = null;
              } else {
                _tmpLandArea = _cursor.getInt(_cursorIndexOfLandArea);
              }
              final Integer _tmpWaterArea;
              if (_cursor.isNull(_cursorIndexOfWaterArea)) {
                _tmpWaterArea = null;
              } else {
                _tmpWaterArea = _cursor.getInt(_cursorIndexOfWaterArea);
              }
              final Integer _tmpPopulation;
              if (_cursor.isNull(_cursorIndexOfPopulation)) {
                _tmpPopulation = null;
              } else {
                _tmpPopulation = _cursor.getInt(_cursorIndexOfPopulation);
              }
              final Integer _tmpPopulationDensity;
              if (_cursor.isNull(_cursorIndexOfPopulationDensity)) {
                _tmpPopulationDensity = null;
              } else {
                _tmpPopulationDensity = _cursor.getInt(_cursorIndexOfPopulationDensity);
              }
              final String _tmpReligion;
              if (_cursor.isNull(_cursorIndexOfReligion)) {
                _tmpReligion = null;
              } else {
                _tmpReligion = _cursor.getString(_cursorIndexOfReligion);
              }
              final String _tmpRace;
              if (_cursor.isNull(_cursorIndexOfRace)) {
                _tmpRace = null;
              } else {
                _tmpRace = _cursor.getString(_cursorIndexOfRace);
              }
              final String _tmpOfficialLanguage;
              if (_cursor.isNull(_cursorIndexOfOfficialLanguage)) {
                _tmpOfficialLanguage = null;
              } else {
                _tmpOfficialLanguage = _cursor.getString(_cursorIndexOfOfficialLanguage);
              }
              final String _tmpOtherLanguages;
              if (_cursor.isNull(_cursorIndexOfOtherLanguages)) {
                _tmpOtherLanguages = null;
              } else {
                _tmpOtherLanguages = _cursor.getString(_cursorIndexOfOtherLanguages);
              }
              final String _tmpCurrency;
              if (_cursor.isNull(_cursorIndexOfCurrency)) {
                _tmpCurrency = null;
              } else {
                _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
              }
              final String _tmpTerrain;
              if (_cursor.isNull(_cursorIndexOfTerrain)) {
                _tmpTerrain = null;
              } else {
                _tmpTerrain = _cursor.getString(_cursorIndexOfTerrain);
              }
              final String _tmpClimate;
              if (_cursor.isNull(_cursorIndexOfClimate)) {
                _tmpClimate = null;
              } else {
                _tmpClimate = _cursor.getString(_cursorIndexOfClimate);
              }
              final Integer _tmpNoBorderingCountries;
              if (_cursor.isNull(_cursorIndexOfNoBorderingCountries)) {
                _tmpNoBorderingCountries = null;
              } else {
                _tmpNoBorderingCountries = _cursor.getInt(_cursorIndexOfNoBorderingCountries);
              }
              final Integer _tmpGeoLat;
              if (_cursor.isNull(_cursorIndexOfGeoLat)) {
                _tmpGeoLat = null;
              } else {
                _tmpGeoLat = _cursor.getInt(_cursorIndexOfGeoLat);
              }
              final Integer _tmpGeoLng;
              if (_cursor.isNull(_cursorIndexOfGeoLng)) {
                _tmpGeoLng = null;
              } else {
                _tmpGeoLng = _cursor.getInt(_cursorIndexOfGeoLng);
              }
              final Integer _tmpGdp;
              if (_cursor.isNull(_cursorIndexOfGdp)) {
                _tmpGdp = null;
              } else {
                _tmpGdp = _cursor.getInt(_cursorIndexOfGdp);
              }
              final String _tmpDomain;
              if (_cursor.isNull(_cursorIndexOfDomain)) {
                _tmpDomain = null;
              } else {
                _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
              }
              final String _tmpDataLanguage;
              if (_cursor.isNull(_cursorIndexOfDataLanguage)) {
                _tmpDataLanguage = null;
              } else {
                _tmpDataLanguage = _cursor.getString(_cursorIndexOfDataLanguage);
              }
              final String _tmpLocation;
              if (_cursor.isNull(_cursorIndexOfLocation)) {
                _tmpLocation = null;
              } else {
                _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
              }
              final String _tmpDialingCode;
              if (_cursor.isNull(_cursorIndexOfDialingCode)) {
                _tmpDialingCode = null;
              } else {
                _tmpDialingCode = _cursor.getString(_cursorIndexOfDialingCode);
              }
              _item = new Country(_tmpId,_tmpFullName,_tmpName,_tmpLatinName,_tmpIsoName,_tmpUnName,_tmpMotto,_tmpCapital,_tmpGovernment,_tmpArea,_tmpLandArea,_tmpWaterArea,_tmpPopulation,_tmpPopulationDensity,_tmpReligion,_tmpRace,_tmpOfficialLanguage,_tmpOtherLanguages,_tmpCurrency,_tmpTerrain,_tmpClimate,_tmpNoBorderingCountries,_tmpGeoLat,_tmpGeoLng,_tmpGdp,_tmpDomain,_tmpDataLanguage,_tmpLocation,_tmpDialingCode);
              _result.add(_item);
            }
            return _result;
          } finally {
            // The cursor and the statement are both released even when mapping a row throws, so a
            // failed query leaves no open cursor behind.
            _cursor.close();
            _statement.r();
          }
        }
      };
      h.h.h.a coroutineSuspended = h.h.h.a.COROUTINE_SUSPENDED;
      Object result;
      // Outside an open transaction the query runs on the database's query dispatcher
      if (!db.l() || !db.h()) {
        // The transaction element is read from the caller's context before any thread switch.
        s transactionElement = completion.getContext().get(s.o);
        Executor executor = null;
        Map<String, Object> backingFieldMap = db.l;
        // The dispatcher is created lazily and cached in the database's map under this key, so
        // every later query on the same database reuses one dispatcher instead of building a new
        // one each call.
        Object queryDispatcher = backingFieldMap.get("QueryDispatcher");
        if (queryDispatcher == null) {
          Executor queryExecutor = db.b;
          a0 executorDispatcher = (a0) (queryExecutor instanceof a0 ? queryExecutor : executor);
          queryDispatcher = new l0(queryExecutor);
          backingFieldMap.put("QueryDispatcher", queryDispatcher);
        }
        u dispatcher = (u) queryDispatcher;
        // The continuation is made cancellable so that cancelling the caller can reach the running
        // query.
        f_2 cancellable = new f_2<>(f.c.d.x.f_2.T(completion), 1);
        cancellable.q();
        t0 job = f.c.d.x.f_2.Y(m0.o, dispatcher, 0, new e.q.c_2(cancellable, null, dispatcher, _callable, _cancellationSignal), 2, null);
        // On cancellation this handler receives the job and the cancellation signal, letting the
        // query be stopped rather than run to completion unobserved.
        cancellable.n(new e.q.d_2(job, dispatcher, _callable, _cancellationSignal));
        cancellable.q();
        // Suspend unless the result has already been delivered
        while (true) {
          // Decision 0 means nothing has happened yet; 2 means the result already arrived; any
          // other value means this continuation was already suspended once, which is rejected.
          int decision = cancellable._decision;
          if (decision != 0) {
            if (decision != 2) {
              throw new IllegalStateException("Already suspended".toString());
            }
            break;
          }
          // Winning the compare-and-set from 0 to 1 commits to suspending; losing it means the
          // result raced in, so the loop rereads the decision.
          if (f_2.r.compareAndSet(cancellable, 0, 1)) {
            suspended = 1;
            break;
          }
        }
        if (suspended != 0) {
          result = coroutineSuspended;
        } else {
          // Reached only when the query finished before suspension, so the state can be returned
          // directly.
          Object state = cancellable._state;
          if (state instanceof o) {
            // A failed query stores its throwable in the state, and it is rethrown to the caller
            // here.
            throw ((o) state).b;
          }
          if (f.c.d.x.f_2.V(cancellable.q)) {
            t0 parentJob = cancellable.t.get(t0.n);
            // Even with a result ready, a parent job that is no longer active wins: its
            // cancellation is thrown instead of returning the list.
            if (parentJob != null && !parentJob.a()) {
              CancellationException cancellation = parentJob.L();
              cancellable.a(state, cancellation);
              throw cancellation;
            }
          }
          result = cancellable.e(state);
        }
        return result;
      }
      // Inside an open transaction the query runs directly on the calling thread, keeping it
      // within that transaction.
      result = _callable.call();
      return result;
    } catch (Throwable throwable) {
      // Every failure, including checked exceptions from call(), leaves unwrapped.
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public LiveData<List<Country>> observeCountries(e_2 query) {
    k tracker = __db.e_4;
    String[] tableNames = new String[1];
    // This list decides which table changes trigger a refresh; a query that also reads other
    // tables would not refresh on their changes.
    tableNames[0] = "country";
    Callable<List<Country>> _callable = new Callable<List<Country>>() {
      @Override
      public List<Country> call() throws Exception {
        // Each refresh opens a fresh cursor, closed in the finally block below even when a row
        // fails to map.
        final Cursor _cursor = e.q.v.b_2.c(__db, query, false, null);
        try {
          final List<Country> _result = new ArrayList<Country>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(entityCursorConverter(CountryDaoImpl.this, _cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    };
    j_2 container = tracker.k;
    // Names are resolved through the tracker before checking, so the check sees the names it
    // actually tracks.
    String[] resolvedTableNames = tracker.d(tableNames);
    for (String tableName : resolvedTableNames) {
      if (!tracker.b.containsKey(tableName.toLowerCase(Locale.US))) {
        throw new IllegalArgumentException("There is no table with name " + tableName);
      }
    }
    return new e.q.o<>(container.b, container, false, _callable, resolvedTableNames);
  }

  /**
   * Rethrows any throwable, checked or not, without wrapping it. The cast is erased at runtime, so
   * it never fails; the RuntimeException return type only lets callers write throw in front of the
   * call.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
