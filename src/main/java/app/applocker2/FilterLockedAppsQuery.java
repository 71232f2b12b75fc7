/*
 * Applies the search text in the view model's resultState to the list in loadingState, which
 * LockedAppsLoader fills with installed packages from SafePackageList, and writes the matches to
 * errorState. Calling invoke creates a new instance via create and runs invokeSuspend directly, so
 * no suspension happens. An app passes when its lowercased name, or the string of lowercased first
 * letters of its words, contains the lowercased query. With no source list, an empty list is
 * written instead of null.
 */
package app.applocker2;

import androidx.lifecycle.MutableLiveData;

import com.rallanor.mxapplocker.HomeViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.model.AppItem;

public final class FilterLockedAppsQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;

    public FilterLockedAppsQuery(HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FilterLockedAppsQuery(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The new instance shares this view model; the value returned by invokeSuspend is
        // discarded and Unit is returned instead.
        FilterLockedAppsQuery query = (FilterLockedAppsQuery) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        query.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        HomeViewModel homeViewModel = this.viewModel;
        // Each run reads the unfiltered list again, so narrowing or widening the query works from
        // the same source.
        List list = (List) homeViewModel.loadingState.getValue();
        ArrayList filtered;
        if (list != null) {
            Iterable<AppItem> iterable = (Iterable) list;
            filtered = new ArrayList<>();
            for (AppItem appItem : iterable) {
                // Limit 0 puts no cap on the number of parts, and consecutive spaces produce empty
                // strings that the loop skips.
                List split = StringsKt.split(appItem.applicationName, new String[]{" "}, false, 0);
                StringBuilder initials = new StringBuilder();
                Iterator it = split.iterator();
                while (it.hasNext()) {
                    String word = (String) it.next();
                    // repeated, leading or trailing spaces give empty parts
                    if (word.isEmpty()) {
                        continue;
                    }
                    // For "Photo Vault Pro" the initials become "pvp", so the query "vp" matches
                    // even though the name does not contain it.
                    String firstLetter = word.substring(0, 1);
                    String lowerFirstLetter = firstLetter.toLowerCase(Locale.ROOT);
                    initials.append(lowerFirstLetter);
                }
                Locale locale = Locale.ROOT;
                String lowerName = appItem.applicationName.toLowerCase(locale);
                MutableLiveData<Object> queryState = homeViewModel.resultState;
                // match the query against the name or the initials of its words
                boolean matches;
                // Every app matches an empty query, because every string contains the empty
                // string.
                if (!StringsKt.contains(lowerName, String.valueOf(queryState.getValue()).toLowerCase(locale), false)) {
                    matches = StringsKt.contains(initials.toString(), String.valueOf(queryState.getValue()).toLowerCase(locale), false);
                } else {
                    matches = true;
                }
                if (matches) {
                    filtered.add(appItem);
                }
            }
        } else {
            filtered = null;
        }
        MutableLiveData<Object> errorState = homeViewModel.errorState;
        if (filtered != null) {
            // setValue must be called on the main thread, which differs from the postValue used
            // when loading.
            errorState.setValue(filtered);
        } else {
            errorState.setValue(new ArrayList<>());
        }
        return Unit.INSTANCE;
    }
}
